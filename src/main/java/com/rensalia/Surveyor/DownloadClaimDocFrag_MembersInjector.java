/*
 * Sets the two injected fields of a DownloadClaimDocFrag from Dagger providers. The constructor or
 * create keeps the providers, and each injectMembers call takes one value from each provider and
 * writes it straight into the fragment, the REST interface first and the preference second.
 */
package com.rensalia.Surveyor;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadClaimDocFrag_MembersInjector
    implements MembersInjector<DownloadClaimDocFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public DownloadClaimDocFrag_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<DownloadClaimDocFrag> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new DownloadClaimDocFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(DownloadClaimDocFrag instance) {
    // The static setters assign the fields directly, so restInterface and preference on
    // DownloadClaimDocFrag must stay visible within this package.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      DownloadClaimDocFrag instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      DownloadClaimDocFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
