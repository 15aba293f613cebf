/*
 * Implements Dagger's MembersInjector for IndividualMediclaimPolicy_New_Fragment, holding one
 * Provider for RestInterface and one for Preference. injectMembers takes a value from each
 * provider and passes it to the matching static setter, which writes straight into the fragment's
 * field. Those fields must therefore be visible from this package.
 */
package com.rensalia.BuyNew.IndividualMediclaim;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndividualMediclaimPolicy_New_Fragment_MembersInjector implements MembersInjector<IndividualMediclaimPolicy_New_Fragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public IndividualMediclaimPolicy_New_Fragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<IndividualMediclaimPolicy_New_Fragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new IndividualMediclaimPolicy_New_Fragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(IndividualMediclaimPolicy_New_Fragment instance) {
    // The providers are asked again on every call, so whether instances are shared depends on
    // their scoping; restInterface is set before preference.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(IndividualMediclaimPolicy_New_Fragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(IndividualMediclaimPolicy_New_Fragment instance,
      Preference preference) {
    instance.preference = preference;
  }
}
