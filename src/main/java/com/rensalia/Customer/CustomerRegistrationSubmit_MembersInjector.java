/*
 * Sets the two injected fields of CustomerRegistrationSubmit from providers. create wraps the two
 * providers in a new injector. injectMembers takes one instance from each provider per call and
 * assigns restInterface first, then preference. The static helpers write the package-private
 * fields directly, which only works from the same package.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRegistrationSubmit_MembersInjector implements MembersInjector<CustomerRegistrationSubmit> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public CustomerRegistrationSubmit_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CustomerRegistrationSubmit> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CustomerRegistrationSubmit_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CustomerRegistrationSubmit instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a fresh instance
    // depends on how the provider is bound.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(CustomerRegistrationSubmit instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(CustomerRegistrationSubmit instance, Preference preference) {
    instance.preference = preference;
  }
}
