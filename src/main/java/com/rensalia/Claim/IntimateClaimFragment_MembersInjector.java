/*
 * Implements Dagger's MembersInjector for IntimateClaimFragment. injectMembers asks each of its
 * two providers for a value and assigns the values to the fragment's restInterface and preference
 * fields through static helpers, which can also be used separately, for example in tests.
 */
package com.rensalia.Claim;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntimateClaimFragment_MembersInjector implements MembersInjector<IntimateClaimFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public IntimateClaimFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<IntimateClaimFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new IntimateClaimFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(IntimateClaimFragment instance) {
    // Providers are queried on each call, not once at construction. The rest interface is always
    // assigned before the preference.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      IntimateClaimFragment instance, RestInterface restInterface) {
    // Writes the field directly, which needs restInterface to be reachable from this package.
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      IntimateClaimFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
