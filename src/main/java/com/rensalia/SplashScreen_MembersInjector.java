/*
 * Dagger members injector for SplashScreen. It holds a Preference provider and, on injectMembers,
 * takes one Preference from it and assigns it to the activity's package-private preference field.
 * create and the public constructor build the same injector, and injectPreference does the
 * assignment directly.
 */
package com.rensalia;

import com.rensalia.Utility.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  private final Provider<Preference> preferenceProvider;

  public SplashScreen_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SplashScreen> create(
      Provider<Preference> preferenceProvider) {
    return new SplashScreen_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(SplashScreen instance, Preference preference) {
    instance.preference = preference;
  }
}
