/*
 * Fills EmployeeDashboard's two injected fields from providers. injectMembers takes one value from
 * the Preference provider and then one from the RestInterface provider, and stores them in the
 * activity's package-visible fields. The static inject methods each do a single assignment and can
 * be used without an injector instance.
 */
package com.rensalia.Employee;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeDashboard_MembersInjector implements MembersInjector<EmployeeDashboard> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<RestInterface> restInterfaceProvider;

  public EmployeeDashboard_MembersInjector(Provider<Preference> preferenceProvider,
      Provider<RestInterface> restInterfaceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  public static MembersInjector<EmployeeDashboard> create(
      Provider<Preference> preferenceProvider, Provider<RestInterface> restInterfaceProvider) {
    return new EmployeeDashboard_MembersInjector(preferenceProvider, restInterfaceProvider);
  }

  @Override
  public void injectMembers(EmployeeDashboard instance) {
    // Each call asks the providers again, so whether instances are shared depends on how they are
    // bound.
    injectPreference(instance, preferenceProvider.get());
    injectRestInterface(instance, restInterfaceProvider.get());
  }

  public static void injectPreference(EmployeeDashboard instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectRestInterface(EmployeeDashboard instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }
}
