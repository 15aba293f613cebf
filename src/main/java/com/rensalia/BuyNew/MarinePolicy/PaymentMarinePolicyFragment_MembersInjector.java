/*
 * Dagger MembersInjector for PaymentMarinePolicyFragment. It holds two Providers set at
 * construction or through create. Each injectMembers call takes a RestInterface and a Preference
 * from them and assigns both to the fragment's fields through the static injectors, which write
 * the fields directly.
 */
package com.rensalia.BuyNew.MarinePolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMarinePolicyFragment_MembersInjector implements MembersInjector<PaymentMarinePolicyFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PaymentMarinePolicyFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PaymentMarinePolicyFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentMarinePolicyFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(PaymentMarinePolicyFragment instance) {
    // Providers are queried on every call, and restInterface is always injected before preference.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Usable alone to set this single field with a value already in hand.
   */
  public static void injectRestInterface(PaymentMarinePolicyFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(PaymentMarinePolicyFragment instance,
      Preference preference) {
    instance.preference = preference;
  }
}
