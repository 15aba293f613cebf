/*
 * Sets the preference field of a BrokerLogin from a Dagger provider. injectMembers fetches one
 * value per call, and injectPreference assigns it straight to the field, which must be visible
 * from this package.
 */
package com.rensalia.Broker;

import com.rensalia.Utility.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrokerLogin_MembersInjector implements MembersInjector<BrokerLogin> {
  private final Provider<Preference> preferenceProvider;

  public BrokerLogin_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<BrokerLogin> create(Provider<Preference> preferenceProvider) {
    return new BrokerLogin_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(BrokerLogin instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(
      BrokerLogin instance, Preference preference) {
    instance.preference = preference;
  }
}
