/*
 * Implements Dagger's MembersInjector for IntimateClaimOtherDetailsFragment. create wraps two
 * providers in a new injector. Each injectMembers call takes a RestInterface and a Preference from
 * them and stores both on the fragment through static setters that assign the fields directly.
 */
package com.rensalia.Claim;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntimateClaimOtherDetailsFragment_MembersInjector implements MembersInjector<IntimateClaimOtherDetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public IntimateClaimOtherDetailsFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<IntimateClaimOtherDetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new IntimateClaimOtherDetailsFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(IntimateClaimOtherDetailsFragment instance) {
    // A fresh get is made per injection rather than caching a value. The rest interface is filled
    // first, then the preference.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      IntimateClaimOtherDetailsFragment instance, RestInterface restInterface) {
    // Assigning the field directly needs it to stay package-visible, otherwise this line no longer
    // compiles.
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      IntimateClaimOtherDetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
