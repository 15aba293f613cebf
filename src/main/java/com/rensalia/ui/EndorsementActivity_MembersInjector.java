/*
 * Fills the two injected fields of EndorsementActivity from providers. injectMembers calls get()
 * on each provider every time it runs and passes the result to the static setters. The setters
 * assign the package-private fields directly and can also be called alone with ready-made values.
 * create is a static factory equivalent to the constructor.
 */
package com.rensalia.ui;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndorsementActivity_MembersInjector implements MembersInjector<EndorsementActivity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public EndorsementActivity_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<EndorsementActivity> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new EndorsementActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(EndorsementActivity instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(EndorsementActivity instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(EndorsementActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
