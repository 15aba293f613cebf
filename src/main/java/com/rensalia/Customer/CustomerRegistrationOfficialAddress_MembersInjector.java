/*
 * Sets the activity's restInterface and preference fields from two providers. injectMembers takes
 * one value from each provider per call and assigns the package-visible fields directly.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRegistrationOfficialAddress_MembersInjector implements MembersInjector<CustomerRegistrationOfficialAddress> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public CustomerRegistrationOfficialAddress_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CustomerRegistrationOfficialAddress> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CustomerRegistrationOfficialAddress_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  /**
   * Each call asks both providers again, so whether instances are shared depends on the providers'
   * scope.
   */
  @Override
  public void injectMembers(CustomerRegistrationOfficialAddress instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * The static helpers let one field be set without building the injector.
   */
  public static void injectRestInterface(
      CustomerRegistrationOfficialAddress instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      CustomerRegistrationOfficialAddress instance, Preference preference) {
    instance.preference = preference;
  }
}
