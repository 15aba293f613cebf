/*
 * Supplies an OrientalDengueKavachFragment with its restInterface and preference from two
 * providers held as final fields. create and the constructor just store them. injectMembers then
 * takes one value from each provider and assigns it through the static inject methods, which
 * callers may also use for a single field. The fields are written from this package, so the
 * fragment cannot declare them private.
 */
package com.rensalia.BuyNew.OrientalDengueKavach;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrientalDengueKavachFragment_MembersInjector implements MembersInjector<OrientalDengueKavachFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public OrientalDengueKavachFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<OrientalDengueKavachFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new OrientalDengueKavachFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * Provider order is fixed: the REST interface is fetched and set before the preference, with one
   * get per provider per injection. Scoping of the returned objects is the providers' concern.
   */
  @Override
  public void injectMembers(OrientalDengueKavachFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      OrientalDengueKavachFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      OrientalDengueKavachFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
