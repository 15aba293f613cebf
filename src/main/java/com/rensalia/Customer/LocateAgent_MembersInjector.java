/*
 * Sets the two injected fields of LocateAgent, taking one value from each provider on every
 * injectMembers call. The static setters also let each field be assigned directly from a given
 * value.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocateAgent_MembersInjector implements MembersInjector<LocateAgent> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public LocateAgent_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Factory that simply wraps the two providers in a new injector.
   */
  public static MembersInjector<LocateAgent> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new LocateAgent_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(LocateAgent instance) {
    // The providers are asked on each call, so whether instances are shared depends on how they
    // are scoped.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why those fields cannot be private.
   */
  public static void injectRestInterface(LocateAgent instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(LocateAgent instance, Preference preference) {
    instance.preference = preference;
  }
}
