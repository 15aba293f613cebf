/*
 * Dagger members injector for FarmerPumpsetPersonalDetailsFragment. It keeps providers for
 * RestInterface and Preference, and on each injection it takes one value from each and assigns it
 * to the fragment's fields of the same names.
 */
package com.rensalia.BuyNew.FarmerPumpSet;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FarmerPumpsetPersonalDetailsFragment_MembersInjector
    implements MembersInjector<FarmerPumpsetPersonalDetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public FarmerPumpsetPersonalDetailsFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<FarmerPumpsetPersonalDetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new FarmerPumpsetPersonalDetailsFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  /**
   * restInterface is set before preference. Each call asks the providers again, so the binding
   * decides whether instances are shared between fragments.
   */
  @Override
  public void injectMembers(FarmerPumpsetPersonalDetailsFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Static and field-level, so a fragment's dependencies can be set by hand without any provider.
   */
  public static void injectRestInterface(
      FarmerPumpsetPersonalDetailsFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      FarmerPumpsetPersonalDetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
