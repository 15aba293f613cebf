/*
 * Fills the two @Inject fields of CustomerDashboard, restInterface and then preference, from their
 * providers. injectMembers calls each provider once per call, while the static inject methods set
 * a single field from a value already in hand. The plain field assignments compile only because
 * those fields are not private and share this package.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDashboard_MembersInjector implements MembersInjector<CustomerDashboard> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Providers are stored, not called, so no value is obtained until injectMembers runs.
   */
  public CustomerDashboard_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CustomerDashboard> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CustomerDashboard_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CustomerDashboard instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(CustomerDashboard instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(CustomerDashboard instance, Preference preference) {
    instance.preference = preference;
  }
}
