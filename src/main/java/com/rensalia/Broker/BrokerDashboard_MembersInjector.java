/*
 * Sets the preference field of a BrokerDashboard from a Dagger provider. create stores the
 * provider, and each injectMembers call asks it for a value and writes the field directly through
 * injectPreference.
 */
package com.rensalia.Broker;

import com.rensalia.Utility.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrokerDashboard_MembersInjector implements MembersInjector<BrokerDashboard> {
  private final Provider<Preference> preferenceProvider;

  public BrokerDashboard_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<BrokerDashboard> create(Provider<Preference> preferenceProvider) {
    return new BrokerDashboard_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(BrokerDashboard instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(
      BrokerDashboard instance, Preference preference) {
    instance.preference = preference;
  }
}
