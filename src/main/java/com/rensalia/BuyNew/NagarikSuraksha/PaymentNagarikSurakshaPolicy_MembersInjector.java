/*
 * Dagger MembersInjector for PaymentNagarikSurakshaPolicy. It keeps a RestInterface provider and a
 * Preference provider. On each injectMembers call it reads one value from each and assigns it
 * through a static setter straight into the instance's fields. Because the assignment is direct,
 * those two fields must remain accessible from this package.
 */
package com.rensalia.BuyNew.NagarikSuraksha;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentNagarikSurakshaPolicy_MembersInjector implements MembersInjector<PaymentNagarikSurakshaPolicy> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PaymentNagarikSurakshaPolicy_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PaymentNagarikSurakshaPolicy> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentNagarikSurakshaPolicy_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  /**
   * Must run before the instance uses restInterface or preference, since nothing else in this
   * class sets them.
   */
  @Override
  public void injectMembers(PaymentNagarikSurakshaPolicy instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      PaymentNagarikSurakshaPolicy instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      PaymentNagarikSurakshaPolicy instance, Preference preference) {
    instance.preference = preference;
  }
}
