/*
 * Fills the RestInterface and Preference fields of a PaymentIndividualMediclaimPolicy under
 * Dagger's MembersInjector contract. create or the constructor stores the two Providers.
 * injectMembers reads one value from each and routes it through the public static injectors, which
 * assign the fields directly.
 */
package com.rensalia.BuyNew.IndividualMediclaim;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentIndividualMediclaimPolicy_MembersInjector implements MembersInjector<PaymentIndividualMediclaimPolicy> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PaymentIndividualMediclaimPolicy_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PaymentIndividualMediclaimPolicy> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentIndividualMediclaimPolicy_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(PaymentIndividualMediclaimPolicy instance) {
    // Values are fetched per call, not cached when the injector is built.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Static, so a caller with a ready value can set this one field without going through a
   * Provider.
   */
  public static void injectRestInterface(PaymentIndividualMediclaimPolicy instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(PaymentIndividualMediclaimPolicy instance,
      Preference preference) {
    instance.preference = preference;
  }
}
