/*
 * Implements Dagger's MembersInjector for IntimateClaimHealthDetailsFragment. The constructor
 * stores a RestInterface provider and a Preference provider. injectMembers pulls one value from
 * each and hands it to the matching static method, which assigns it directly to the fragment field
 * of the same name.
 */
package com.rensalia.Claim;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntimateClaimHealthDetailsFragment_MembersInjector implements MembersInjector<IntimateClaimHealthDetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public IntimateClaimHealthDetailsFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<IntimateClaimHealthDetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new IntimateClaimHealthDetailsFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(IntimateClaimHealthDetailsFragment instance) {
    // get runs on each injection, so instance sharing follows the provider's scope. Injection
    // order is rest interface, then preference.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      IntimateClaimHealthDetailsFragment instance, RestInterface restInterface) {
    // This plain assignment relies on the field being non-private and in this package.
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      IntimateClaimHealthDetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
