/*
 * Supplies InvestigatorDashboard's two @Inject fields for Dagger. The constructor, or create,
 * keeps one Provider per dependency. injectMembers asks each provider for a value and assigns
 * RestInterface before Preference through the static helpers, which write the package-visible
 * fields directly.
 */
package com.rensalia.Investigator;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestigatorDashboard_MembersInjector implements MembersInjector<InvestigatorDashboard> {
  private final Provider<RestInterface> restInterfaceProvider;
  private final Provider<Preference> preferenceProvider;

  public InvestigatorDashboard_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<InvestigatorDashboard> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new InvestigatorDashboard_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * Providers are asked on every call and nothing is cached here, so whether instances are shared
   * depends on each provider's binding.
   */
  @Override
  public void injectMembers(InvestigatorDashboard instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(InvestigatorDashboard instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(InvestigatorDashboard instance, Preference preference) {
    instance.preference = preference;
  }
}
