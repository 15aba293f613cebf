/*
 * Sets the preference field of a SurveyorLogin instance from a Provider<Preference> kept since
 * construction. injectMembers asks the provider for one value on each call and writes it through
 * the static injectPreference, which can also be called directly with a ready Preference.
 */
package com.rensalia.Surveyor;

import com.rensalia.Utility.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyorLogin_MembersInjector implements MembersInjector<SurveyorLogin> {
  private final Provider<Preference> preferenceProvider;

  public SurveyorLogin_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SurveyorLogin> create(Provider<Preference> preferenceProvider) {
    return new SurveyorLogin_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(SurveyorLogin instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(SurveyorLogin instance, Preference preference) {
    instance.preference = preference;
  }
}
