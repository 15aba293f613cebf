/*
 * Dagger members injector that fills UploadClaimDocumentsFrag's restInterface and preference
 * fields. injectMembers asks each provider for a value and assigns the rest interface first, then
 * the preference. The static inject methods write one field directly, without a provider.
 */
package com.rensalia.ClaimUpload;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadClaimDocumentsFrag_MembersInjector implements MembersInjector<UploadClaimDocumentsFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public UploadClaimDocumentsFrag_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<UploadClaimDocumentsFrag> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new UploadClaimDocumentsFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(UploadClaimDocumentsFrag instance) {
    // get is called on each injection; whether the same instance comes back depends on how the
    // provider is bound.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      UploadClaimDocumentsFrag instance, RestInterface restInterface) {
    // Plain field assignment, so the target fields cannot be private.
    instance.restInterface = restInterface;
  }

  public static void injectPreference(UploadClaimDocumentsFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
