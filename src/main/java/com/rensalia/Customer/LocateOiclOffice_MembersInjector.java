/*
 * Fills the two @Inject fields of LocateOiclOffice from Dagger providers. injectMembers takes one
 * value from each provider per call and writes restInterface, then preference, straight into the
 * instance's fields. This works because those fields are package-visible rather than private.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocateOiclOffice_MembersInjector implements MembersInjector<LocateOiclOffice> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public LocateOiclOffice_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<LocateOiclOffice> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new LocateOiclOffice_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(LocateOiclOffice instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      LocateOiclOffice instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      LocateOiclOffice instance, Preference preference) {
    instance.preference = preference;
  }
}
