/*
 * Fills the restInterface and preference fields of a SurveyorDashboard, either both from their
 * Dagger providers through injectMembers or one at a time through the static inject methods.
 */
package com.rensalia.Surveyor;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyorDashboard_MembersInjector
    implements MembersInjector<SurveyorDashboard> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public SurveyorDashboard_MembersInjector(
      Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<SurveyorDashboard> create(
      Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    return new SurveyorDashboard_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SurveyorDashboard instance) {
    // Each call asks its provider anew, so the provider's binding decides whether the dashboard
    // gets a shared or fresh instance.
    instance.restInterface = restInterfaceProvider.get();
    instance.preference = preferenceProvider.get();
  }

  /**
   * These static setters skip the providers and assign the given value directly, leaving the other
   * field untouched.
   */
  public static void injectRestInterface(
      SurveyorDashboard instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      SurveyorDashboard instance, Preference preference) {
    instance.preference = preference;
  }
}
