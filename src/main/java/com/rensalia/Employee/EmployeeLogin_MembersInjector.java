/*
 * Sets EmployeeLogin's preference field from a Provider. injectMembers asks the provider for one
 * value per call, and the static injectPreference does the bare assignment into the
 * package-visible field.
 */
package com.rensalia.Employee;

import com.rensalia.Utility.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeLogin_MembersInjector implements MembersInjector<EmployeeLogin> {
  private final Provider<Preference> preferenceProvider;

  public EmployeeLogin_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<EmployeeLogin> create(Provider<Preference> preferenceProvider) {
    return new EmployeeLogin_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(EmployeeLogin instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(EmployeeLogin instance, Preference preference) {
    instance.preference = preference;
  }
}
