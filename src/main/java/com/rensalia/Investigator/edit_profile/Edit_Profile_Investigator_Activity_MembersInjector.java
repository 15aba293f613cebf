/*
 * Sets the activity's two injected fields from providers. injectMembers takes one value from each
 * provider on every call and passes it to the matching static setter.
 */
package com.rensalia.Investigator.edit_profile;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The static setters let other code inject a single field, and they work because the activity's
 * fields are package-private.
 */
public final class Edit_Profile_Investigator_Activity_MembersInjector implements MembersInjector<Edit_Profile_Investigator_Activity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public Edit_Profile_Investigator_Activity_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<Edit_Profile_Investigator_Activity> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new Edit_Profile_Investigator_Activity_MembersInjector(
        restInterfaceProvider, preferenceProvider);}

  @Override
  public void injectMembers(Edit_Profile_Investigator_Activity instance) {
    // The REST client is set before the preferences, each obtained with a separate get().
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(Edit_Profile_Investigator_Activity instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(Edit_Profile_Investigator_Activity instance,
      Preference preference) {
    instance.preference = preference;
  }
}
