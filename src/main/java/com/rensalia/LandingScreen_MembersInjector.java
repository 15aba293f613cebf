/*
 * Fills LandingScreen's two @Inject fields: injectMembers takes one instance from each provider
 * and assigns restInterface, then preference, directly to the fields, which works because they are
 * package-visible and this class shares their package.
 */
package com.rensalia;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingScreen_MembersInjector implements MembersInjector<LandingScreen> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public LandingScreen_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<LandingScreen> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new LandingScreen_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(LandingScreen instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Each static method sets one field, so a single dependency can be assigned without the
   * providers.
   */
  public static void injectRestInterface(
      LandingScreen instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(LandingScreen instance, Preference preference) {
    instance.preference = preference;
  }
}
