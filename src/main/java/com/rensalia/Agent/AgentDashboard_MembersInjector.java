/*
 * Sets AgentDashboard's preference field. injectMembers takes one Preference from the provider on
 * each call and assigns it through injectPreference, which can also be called directly with a
 * given instance and value.
 */
package com.rensalia.Agent;

import com.rensalia.Utility.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentDashboard_MembersInjector implements MembersInjector<AgentDashboard> {
  private final Provider<Preference> preferenceProvider;

  public AgentDashboard_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<AgentDashboard> create(Provider<Preference> preferenceProvider) {
    return new AgentDashboard_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(AgentDashboard instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(AgentDashboard instance, Preference preference) {
    instance.preference = preference;
  }
}
