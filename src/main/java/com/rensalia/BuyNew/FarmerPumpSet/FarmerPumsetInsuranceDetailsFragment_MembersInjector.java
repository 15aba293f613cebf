/*
 * Dagger members injector for FarmerPumsetInsuranceDetailsFragment. It pairs a RestInterface
 * provider with a Preference provider, and injectMembers copies one value from each into the
 * fragment's restInterface and preference fields.
 */
package com.rensalia.BuyNew.FarmerPumpSet;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FarmerPumsetInsuranceDetailsFragment_MembersInjector
    implements MembersInjector<FarmerPumsetInsuranceDetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public FarmerPumsetInsuranceDetailsFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<FarmerPumsetInsuranceDetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new FarmerPumsetInsuranceDetailsFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  /**
   * Pulls a fresh value from each provider per call, restInterface first; how long the value lives
   * is set by the provider's binding.
   */
  @Override
  public void injectMembers(FarmerPumsetInsuranceDetailsFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Writes the field directly, so it needs no provider and can be called on its own.
   */
  public static void injectRestInterface(
      FarmerPumsetInsuranceDetailsFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      FarmerPumsetInsuranceDetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
