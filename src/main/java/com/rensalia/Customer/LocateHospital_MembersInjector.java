/*
 * Sets LocateHospital's two @Inject fields from Dagger providers. injectMembers asks each provider
 * once per call, RestInterface first and then Preference, and writes the results directly into the
 * activity's fields, which therefore must stay non-private; the static inject methods can each set
 * one field alone.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocateHospital_MembersInjector implements MembersInjector<LocateHospital> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public LocateHospital_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<LocateHospital> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new LocateHospital_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(LocateHospital instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      LocateHospital instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      LocateHospital instance, Preference preference) {
    instance.preference = preference;
  }
}
