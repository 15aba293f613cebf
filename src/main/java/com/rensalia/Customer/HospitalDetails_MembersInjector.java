/*
 * Dagger member injector for HospitalDetails. create stores the two providers. injectMembers takes
 * one RestInterface and one Preference from them and assigns them directly to the activity's
 * package-private @Inject fields, which is why those fields cannot be private.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalDetails_MembersInjector implements MembersInjector<HospitalDetails> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public HospitalDetails_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<HospitalDetails> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new HospitalDetails_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(HospitalDetails instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(HospitalDetails instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(HospitalDetails instance, Preference preference) {
    instance.preference = preference;
  }
}
