/*
 * Injects the fragment's restInterface and preference fields from two Dagger providers. The create
 * method or the constructor captures the providers. Then on every call injectMembers asks each
 * provider for an instance and passes it to the matching static setter, which assigns the field
 * directly, so both fields must stay non-private in MotorInsurance_InsuranceDetailsFrag. The
 * static setters can also be called alone to set one field.
 */
package com.rensalia.BuyNew.MotorInsurance;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotorInsurance_InsuranceDetailsFrag_MembersInjector implements MembersInjector<MotorInsurance_InsuranceDetailsFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public MotorInsurance_InsuranceDetailsFrag_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MotorInsurance_InsuranceDetailsFrag> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new MotorInsurance_InsuranceDetailsFrag_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MotorInsurance_InsuranceDetailsFrag instance) {
    // restInterface is assigned before preference. Whether each get() returns a new or a shared
    // instance depends on the provider's scope.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      MotorInsurance_InsuranceDetailsFrag instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      MotorInsurance_InsuranceDetailsFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
