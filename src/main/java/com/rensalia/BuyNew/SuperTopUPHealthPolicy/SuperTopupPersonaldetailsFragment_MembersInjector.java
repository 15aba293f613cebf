/*
 * Dagger members injector for SuperTopupPersonaldetailsFragment. It stores providers for
 * RestInterface and Preference and writes one of each into the fragment's fields on injectMembers.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperTopupPersonaldetailsFragment_MembersInjector implements MembersInjector<SuperTopupPersonaldetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;
  private final Provider<Preference> preferenceProvider;

  public SuperTopupPersonaldetailsFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Returns a new injector; it holds no state beyond the two providers, so one injector can serve
   * any number of fragments.
   */
  public static MembersInjector<SuperTopupPersonaldetailsFragment> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new SuperTopupPersonaldetailsFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SuperTopupPersonaldetailsFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(SuperTopupPersonaldetailsFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  /**
   * Like injectRestInterface, it assigns directly to a non-private field, so the fragment must
   * already exist before injection.
   */
  public static void injectPreference(SuperTopupPersonaldetailsFragment instance,
      Preference preference) {
    instance.preference = preference;
  }
}
