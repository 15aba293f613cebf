/*
 * Assigns the restInterface and preference fields of an EditProfileActivity from two Providers.
 * The constructor and create only store the providers. Each injectMembers call takes one instance
 * from each provider, restInterface first and then preference. The static inject methods set one
 * field directly and need that field to be package-visible, which is why both classes share
 * com.rensalia.ui.
 */
package com.rensalia.ui;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public EditProfileActivity_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new EditProfileActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped, not on this class.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(EditProfileActivity instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(EditProfileActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
