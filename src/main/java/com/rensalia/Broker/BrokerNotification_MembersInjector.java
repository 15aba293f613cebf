/*
 * Fills BrokerNotification's two @Inject fields using Dagger providers. injectMembers asks each
 * provider for an instance on every call and assigns restInterface, then preference, straight to
 * the package-visible fields. The static inject methods set a single field each, and create is a
 * factory around the constructor. BrokerNotification triggers this through AndroidInjection.inject
 * in onCreateView.
 */
package com.rensalia.Broker;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrokerNotification_MembersInjector implements MembersInjector<BrokerNotification> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public BrokerNotification_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<BrokerNotification> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new BrokerNotification_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(BrokerNotification instance) {
    // Each call fetches fresh values from the providers, so the scope of the returned objects
    // depends on how those providers are bound.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      BrokerNotification instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      BrokerNotification instance, Preference preference) {
    instance.preference = preference;
  }
}
