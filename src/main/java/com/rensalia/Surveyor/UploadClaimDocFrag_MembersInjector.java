/*
 * Fills the restInterface and preference fields of an UploadClaimDocFrag from two providers held
 * since construction. create is a static factory that builds the same object. injectMembers asks
 * each provider for a value on every call and passes it to the matching static setter, which
 * assigns the field directly.
 */
package com.rensalia.Surveyor;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadClaimDocFrag_MembersInjector implements MembersInjector<UploadClaimDocFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public UploadClaimDocFrag_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<UploadClaimDocFrag> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new UploadClaimDocFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(UploadClaimDocFrag instance) {
    // The rest interface is set before the preference; whether each get() returns a fresh or a
    // shared instance is up to the provider.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      UploadClaimDocFrag instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(UploadClaimDocFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
