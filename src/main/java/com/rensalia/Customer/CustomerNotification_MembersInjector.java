/*
 * Fills a CustomerNotification's two injected fields, restInterface and preference, from providers
 * supplied at construction. injectMembers takes one value from each provider per call and assigns
 * it through the static helpers. The helpers write the fields directly, so those fields must stay
 * non-private and in this package.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerNotification_MembersInjector implements MembersInjector<CustomerNotification> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public CustomerNotification_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CustomerNotification> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CustomerNotification_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * Each call asks both providers again, so every injected dialog receives whatever values the
   * providers hand out at that moment.
   */
  @Override
  public void injectMembers(CustomerNotification instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      CustomerNotification instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(CustomerNotification instance, Preference preference) {
    instance.preference = preference;
  }
}
