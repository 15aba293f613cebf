/*
 * Lets Dagger fill InvestigatorLogin's injected Preference field. create or the constructor keeps
 * the Provider. injectMembers asks it for a value on each call and passes it to injectPreference,
 * which assigns the package-visible field directly.
 */
package com.rensalia.Investigator;

import com.rensalia.Utility.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestigatorLogin_MembersInjector implements MembersInjector<InvestigatorLogin> {
  private final Provider<Preference> preferenceProvider;

  public InvestigatorLogin_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<InvestigatorLogin> create(Provider<Preference> preferenceProvider) {
    return new InvestigatorLogin_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(InvestigatorLogin instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance.
   */
  public static void injectPreference(InvestigatorLogin instance, Preference preference) {
    instance.preference = preference;
  }
}
