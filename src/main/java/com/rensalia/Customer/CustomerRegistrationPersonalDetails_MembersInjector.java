/*
 * Dagger members injector that fills CustomerRegistrationPersonalDetails' two @Inject fields,
 * restInterface and preference. injectMembers takes one value from each provider per call and
 * assigns it through the static helpers, which write the fields directly and can also be called on
 * their own.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRegistrationPersonalDetails_MembersInjector
    implements MembersInjector<CustomerRegistrationPersonalDetails> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public CustomerRegistrationPersonalDetails_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CustomerRegistrationPersonalDetails> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CustomerRegistrationPersonalDetails_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CustomerRegistrationPersonalDetails instance) {
    // Each call asks the providers again, so whether instances are shared depends on how those
    // bindings are scoped.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      CustomerRegistrationPersonalDetails instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      CustomerRegistrationPersonalDetails instance, Preference preference) {
    instance.preference = preference;
  }
}
