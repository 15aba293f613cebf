/*
 * Fills the restInterface and preference fields of an AgentNotification from two Dagger providers.
 * The constructor or create stores the providers. injectMembers then asks each provider for a
 * value and hands it to the static setters, which write the fields directly, so both fields must
 * be reachable from this package.
 */
package com.rensalia.Agent;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentNotification_MembersInjector
    implements MembersInjector<AgentNotification> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public AgentNotification_MembersInjector(
      Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<AgentNotification> create(
      Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    return new AgentNotification_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(AgentNotification instance) {
    // Each injectMembers call takes one get() from both providers, restInterface first and
    // preference second. Whether that yields a new object or a shared one depends on the
    // provider's binding.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      AgentNotification instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      AgentNotification instance, Preference preference) {
    instance.preference = preference;
  }
}
