/*
 * Supplies a PaymentJanataPersonalAccidentPolicy with its RestInterface and Preference through
 * Dagger's MembersInjector. The two Providers are fixed at construction. Each injectMembers call
 * draws from both and assigns the results to the target's fields through the static helpers, so
 * the fields must be accessible within this package.
 */
package com.rensalia.BuyNew.JanataPersonalAccident;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentJanataPersonalAccidentPolicy_MembersInjector implements MembersInjector<PaymentJanataPersonalAccidentPolicy> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PaymentJanataPersonalAccidentPolicy_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PaymentJanataPersonalAccidentPolicy> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentJanataPersonalAccidentPolicy_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(PaymentJanataPersonalAccidentPolicy instance) {
    // A fresh get() on every call; restInterface is always assigned first.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Also callable on its own to set just this field, for example with a hand-made value.
   */
  public static void injectRestInterface(PaymentJanataPersonalAccidentPolicy instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(PaymentJanataPersonalAccidentPolicy instance,
      Preference preference) {
    instance.preference = preference;
  }
}
