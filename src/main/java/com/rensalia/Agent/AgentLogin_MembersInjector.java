/*
 * Sets AgentLogin's preference field. injectMembers takes one Preference from the provider on each
 * call and assigns it through injectPreference, which callers may also use directly.
 */
package com.rensalia.Agent;

import com.rensalia.Utility.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentLogin_MembersInjector implements MembersInjector<AgentLogin> {
  private final Provider<Preference> preferenceProvider;

  public AgentLogin_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<AgentLogin> create(Provider<Preference> preferenceProvider) {
    return new AgentLogin_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(AgentLogin instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(AgentLogin instance, Preference preference) {
    instance.preference = preference;
  }
}
