/*
 * Dagger MembersInjector for MarinePersonaldetailsFragment. It keeps a RestInterface Provider and
 * a Preference Provider. injectMembers draws one value from each and stores it through a static
 * injector, which sets the fragment field directly. That needs the fields to be non-private and in
 * this package.
 */
package com.rensalia.BuyNew.MarinePolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarinePersonaldetailsFragment_MembersInjector implements MembersInjector<MarinePersonaldetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public MarinePersonaldetailsFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MarinePersonaldetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new MarinePersonaldetailsFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MarinePersonaldetailsFragment instance) {
    // Both providers are consulted anew on each injection, RestInterface first.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Public static, so one field can be set without the injector instance.
   */
  public static void injectRestInterface(MarinePersonaldetailsFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(MarinePersonaldetailsFragment instance,
      Preference preference) {
    instance.preference = preference;
  }
}
