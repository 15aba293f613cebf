/*
 * Fills the two injectable fields of an OfficeDetails with Dagger's MembersInjector. It holds one
 * Provider for RestInterface and one for Preference. injectMembers asks each provider for a value
 * and writes it straight into the instance: the REST interface first, then the preference. The
 * static helpers set either field directly, without a provider.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeDetails_MembersInjector implements MembersInjector<OfficeDetails> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public OfficeDetails_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<OfficeDetails> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new OfficeDetails_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(OfficeDetails instance) {
    // get() is called at injection time, so whether the value is a new or shared instance depends
    // on the provider's binding.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      OfficeDetails instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      OfficeDetails instance, Preference preference) {
    instance.preference = preference;
  }
}
