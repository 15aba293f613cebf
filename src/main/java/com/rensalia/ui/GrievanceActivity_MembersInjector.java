/*
 * Fills the two injected fields of GrievanceActivity from providers. injectMembers asks each
 * provider for a value with get() on every call and hands it to a static setter. The setters
 * assign the package-private fields directly and work on their own with supplied values. create is
 * a static factory equivalent to calling the constructor.
 */
package com.rensalia.ui;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrievanceActivity_MembersInjector implements MembersInjector<GrievanceActivity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public GrievanceActivity_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<GrievanceActivity> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new GrievanceActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(GrievanceActivity instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(GrievanceActivity instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(GrievanceActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
