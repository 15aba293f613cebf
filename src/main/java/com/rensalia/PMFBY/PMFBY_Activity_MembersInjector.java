/*
 * Implements dagger's MembersInjector for PMFBY_Activity: it keeps one Provider for RestInterface
 * and one for Preference, and injectMembers asks each for a value and writes it straight into the
 * activity's restInterface and preference fields. The static create factory builds the injector,
 * and the two static inject methods set a single field directly.
 */
package com.rensalia.PMFBY;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PMFBY_Activity_MembersInjector implements MembersInjector<PMFBY_Activity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PMFBY_Activity_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PMFBY_Activity> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PMFBY_Activity_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(PMFBY_Activity instance) {
    // Each provider's get() is called at injection time; whether both calls yield shared or fresh
    // instances depends on how those providers are bound.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      PMFBY_Activity instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      PMFBY_Activity instance, Preference preference) {
    instance.preference = preference;
  }
}
