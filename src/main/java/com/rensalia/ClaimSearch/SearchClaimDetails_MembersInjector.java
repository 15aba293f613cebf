/*
 * Dagger members injector for SearchClaimDetails that fills its two @Inject fields, restInterface
 * and preference, from their providers when injectMembers is called.
 */
package com.rensalia.ClaimSearch;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SearchClaimDetails_MembersInjector
    implements MembersInjector<SearchClaimDetails> {
  private final Provider<RestInterface> restInterfaceProvider;
  private final Provider<Preference> preferenceProvider;

  public SearchClaimDetails_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SearchClaimDetails> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new SearchClaimDetails_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SearchClaimDetails instance) {
    // Each call takes a fresh get() from both providers; whether that yields a new or shared
    // object depends on the provider.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * These static setters write the package-visible fields directly, so this class must stay in the
   * same package as SearchClaimDetails.
   */
  public static void injectRestInterface(
      SearchClaimDetails instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(SearchClaimDetails instance, Preference preference) {
    instance.preference = preference;
  }
}
