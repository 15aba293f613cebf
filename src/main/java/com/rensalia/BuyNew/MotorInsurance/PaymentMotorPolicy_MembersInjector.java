/*
 * Sets the restInterface and preference fields of PaymentMotorPolicy as a Dagger MembersInjector.
 * The providers are stored once at construction. Each injectMembers call takes a value from each
 * provider and hands it to a static setter that writes the field directly, so the target fields
 * need package visibility.
 */
package com.rensalia.BuyNew.MotorInsurance;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMotorPolicy_MembersInjector implements MembersInjector<PaymentMotorPolicy> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PaymentMotorPolicy_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor, but it returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<PaymentMotorPolicy> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentMotorPolicy_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(PaymentMotorPolicy instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      PaymentMotorPolicy instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      PaymentMotorPolicy instance, Preference preference) {
    instance.preference = preference;
  }
}
