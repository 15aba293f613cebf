/*
 * Sets the network interface and preference fields of the householder payment screen from two
 * Dagger providers. injectMembers fetches one value from each provider per call and assigns the
 * fields directly, setting the rest interface first.
 */
package com.rensalia.BuyNew.HouseholderPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHouseHolderPolicy_MembersInjector implements MembersInjector<PaymentHouseHolderPolicy> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PaymentHouseHolderPolicy_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the interface.
   */
  public static MembersInjector<PaymentHouseHolderPolicy> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentHouseHolderPolicy_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(PaymentHouseHolderPolicy instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(PaymentHouseHolderPolicy instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(PaymentHouseHolderPolicy instance, Preference preference) {
    // This is a package-level field write, so the field cannot be private.
    instance.preference = preference;
  }
}
