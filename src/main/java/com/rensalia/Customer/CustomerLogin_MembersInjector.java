/*
 * Sets CustomerLogin's preference field from its provider each time injectMembers runs; the static
 * injectPreference sets it from a value already in hand, which needs that field to be non-private
 * and in this package.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerLogin_MembersInjector implements MembersInjector<CustomerLogin> {
  private final Provider<Preference> preferenceProvider;

  public CustomerLogin_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CustomerLogin> create(Provider<Preference> preferenceProvider) {
    return new CustomerLogin_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(CustomerLogin instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(CustomerLogin instance, Preference preference) {
    instance.preference = preference;
  }
}
