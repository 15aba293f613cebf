/*
 * Injects CheckRenewalActivity for Dagger. It keeps a Provider for the REST interface and one for
 * the Preference store. On injectMembers it fetches a value from each and writes it into the
 * matching activity field, the REST interface first. The static setters can also assign one field
 * to a given value without any Provider.
 */
package com.rensalia.ui;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckRenewalActivity_MembersInjector implements MembersInjector<CheckRenewalActivity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public CheckRenewalActivity_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CheckRenewalActivity> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CheckRenewalActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CheckRenewalActivity instance) {
    // A fresh get() happens per call, so scoping of the instances is decided wherever these
    // Providers are bound.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(CheckRenewalActivity instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(CheckRenewalActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
