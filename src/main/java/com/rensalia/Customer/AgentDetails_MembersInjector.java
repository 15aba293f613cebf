/*
 * Dagger members injector for AgentDetails that sets its restInterface and preference fields.
 * injectMembers takes one value from each provider and assigns them in that order. The static
 * inject methods set a single field from a value the caller supplies.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentDetails_MembersInjector implements MembersInjector<AgentDetails> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public AgentDetails_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<AgentDetails> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new AgentDetails_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(AgentDetails instance) {
    // AgentDetails calls AndroidInjection.inject before super.onCreate, and that call is what
    // leads here; both fields are set before the layout is built.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(AgentDetails instance, RestInterface restInterface) {
    // Direct field write, which needs the field to be visible from this package.
    instance.restInterface = restInterface;
  }

  public static void injectPreference(AgentDetails instance, Preference preference) {
    instance.preference = preference;
  }
}
