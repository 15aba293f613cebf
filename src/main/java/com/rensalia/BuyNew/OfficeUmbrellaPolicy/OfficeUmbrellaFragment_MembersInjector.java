/*
 * Fills an OfficeUmbrellaFragment's restInterface and preference fields from two providers stored
 * at construction. create and the constructor only keep the providers. injectMembers does the work
 * on an instance that already exists, and each static inject method is a plain field assignment
 * that callers can also use on their own. Because the assignments run from this package, those
 * fragment fields cannot be private.
 */
package com.rensalia.BuyNew.OfficeUmbrellaPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeUmbrellaFragment_MembersInjector implements MembersInjector<OfficeUmbrellaFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public OfficeUmbrellaFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<OfficeUmbrellaFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new OfficeUmbrellaFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * Each call asks each provider once, for the REST interface first and then for the preference.
   * Whether a call yields a new object depends on the provider.
   */
  @Override
  public void injectMembers(OfficeUmbrellaFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      OfficeUmbrellaFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      OfficeUmbrellaFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
