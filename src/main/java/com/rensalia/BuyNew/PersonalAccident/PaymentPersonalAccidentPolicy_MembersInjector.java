/*
 * Fills the restInterface and preference fields of a PaymentPersonalAccidentPolicy through
 * Dagger's MembersInjector contract. The constructor or create stores one provider per field.
 * injectMembers then draws a value from each provider and passes it to a static setter that
 * assigns the field directly. The static setters can also be called alone when a value is already
 * at hand.
 */
package com.rensalia.BuyNew.PersonalAccident;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPersonalAccidentPolicy_MembersInjector
    implements MembersInjector<PaymentPersonalAccidentPolicy> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PaymentPersonalAccidentPolicy_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PaymentPersonalAccidentPolicy> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentPersonalAccidentPolicy_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  /**
   * The providers are queried again on every call, so whether instances share one RestInterface or
   * Preference depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(PaymentPersonalAccidentPolicy instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      PaymentPersonalAccidentPolicy instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      PaymentPersonalAccidentPolicy instance, Preference preference) {
    instance.preference = preference;
  }
}
