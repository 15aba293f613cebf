/*
 * Dagger members injector for PaymentTopupdetailsFragment. It holds Providers for RestInterface
 * and Preference and assigns their values to the fragment's fields when injectMembers runs.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentTopupdetailsFragment_MembersInjector implements MembersInjector<PaymentTopupdetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;
  private final Provider<Preference> preferenceProvider;

  public PaymentTopupdetailsFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PaymentTopupdetailsFragment> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentTopupdetailsFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * Each call fetches values from both providers and sets restInterface first, then preference;
   * neither assignment depends on the other.
   */
  @Override
  public void injectMembers(PaymentTopupdetailsFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Static, so a component can inject one dependency alone; it writes the field directly, which
   * requires the field to be non-private.
   */
  public static void injectRestInterface(PaymentTopupdetailsFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(PaymentTopupdetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
