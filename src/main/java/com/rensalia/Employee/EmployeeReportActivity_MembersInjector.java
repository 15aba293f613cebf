/*
 * Fills the two @Inject fields of EmployeeReportActivity from Dagger providers. injectMembers
 * takes one instance from each provider at the moment it is called and assigns restInterface, then
 * preference, straight into the fields. For that reason those fields cannot be private. The static
 * inject methods allow the same assignments to be made one at a time.
 */
package com.rensalia.Employee;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeReportActivity_MembersInjector implements MembersInjector<EmployeeReportActivity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public EmployeeReportActivity_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<EmployeeReportActivity> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new EmployeeReportActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(EmployeeReportActivity instance) {
    // Whether get() returns a shared or a new instance depends on how the provider is scoped.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(EmployeeReportActivity instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(EmployeeReportActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
