/*
 * Sets the two @Inject fields of SearchClaimFrag, restInterface and preference, from their
 * providers. injectMembers calls get() on each provider once per injection and assigns the results
 * through the static inject methods. Those methods write the package-private fields directly, so
 * this class must stay in the fragment's package. create is a factory that does the same as the
 * constructor.
 */
package com.rensalia.ClaimSearch;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchClaimFrag_MembersInjector implements MembersInjector<SearchClaimFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public SearchClaimFrag_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SearchClaimFrag> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new SearchClaimFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SearchClaimFrag instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(SearchClaimFrag instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(SearchClaimFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
