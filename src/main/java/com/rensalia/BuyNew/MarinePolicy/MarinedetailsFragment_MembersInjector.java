/*
 * Dagger MembersInjector for MarinedetailsFragment. The constructor stores a Provider each for
 * RestInterface and Preference. injectMembers asks both for a value and writes each into the
 * fragment through a static injector, assigning the field directly, so the fragment fields must be
 * reachable from this package.
 */
package com.rensalia.BuyNew.MarinePolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarinedetailsFragment_MembersInjector implements MembersInjector<MarinedetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public MarinedetailsFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MarinedetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new MarinedetailsFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MarinedetailsFragment instance) {
    // Fetched per call, restInterface before preference; nothing is cached here.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(MarinedetailsFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  /**
   * Static, so one field can be set from an existing value without a provider.
   */
  public static void injectPreference(MarinedetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
