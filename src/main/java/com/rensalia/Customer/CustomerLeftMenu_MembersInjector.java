/*
 * Fills the two @Inject fields of CustomerLeftMenu, preference and then restInterface, from their
 * providers. injectMembers calls each provider once per call, while the static inject methods set
 * a single field from a value already in hand. The direct assignments compile only because those
 * fields are not private and share this package.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerLeftMenu_MembersInjector implements MembersInjector<CustomerLeftMenu> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<RestInterface> restInterfaceProvider;

  /**
   * Providers are stored, not called, so no value is obtained until injectMembers runs.
   */
  public CustomerLeftMenu_MembersInjector(Provider<Preference> preferenceProvider, Provider<RestInterface> restInterfaceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  public static MembersInjector<CustomerLeftMenu> create(Provider<Preference> preferenceProvider, Provider<RestInterface> restInterfaceProvider) {
    return new CustomerLeftMenu_MembersInjector(preferenceProvider, restInterfaceProvider);
  }

  @Override
  public void injectMembers(CustomerLeftMenu instance) {
    injectPreference(instance, preferenceProvider.get());
    injectRestInterface(instance, restInterfaceProvider.get());
  }

  public static void injectPreference(CustomerLeftMenu instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectRestInterface(CustomerLeftMenu instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }
}
