/*
 * Supplies a PublicLiabilityActFragment with its restInterface and preference fields through
 * Dagger's MembersInjector. The two providers are kept from construction. injectMembers obtains
 * one value from each and passes it to a static setter that assigns the field directly.
 */
package com.rensalia.BuyNew.PublicLiabilityAct;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicLiabilityActFragment_MembersInjector
    implements MembersInjector<PublicLiabilityActFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PublicLiabilityActFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PublicLiabilityActFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PublicLiabilityActFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  /**
   * Each call queries both providers again, rest interface first, so any instance sharing comes
   * from the providers' scoping.
   */
  @Override
  public void injectMembers(PublicLiabilityActFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      PublicLiabilityActFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(PublicLiabilityActFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
