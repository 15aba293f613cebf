/*
 * Supplies BurglaryPolicyFragment with its REST client and Preference store by writing them
 * straight into the fragment's fields. Providers are captured once, through create or the
 * constructor, and read lazily. Nothing is fetched until injectMembers runs, and then each
 * provider is asked once per call. The static inject methods do the single field writes and accept
 * any value, including null.
 */
package com.rensalia.BuyNew.BurglaryPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BurglaryPolicyFragment_MembersInjector implements MembersInjector<BurglaryPolicyFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public BurglaryPolicyFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<BurglaryPolicyFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new BurglaryPolicyFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(BurglaryPolicyFragment instance) {
    // Both writes replace whatever the fields held before.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(BurglaryPolicyFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(BurglaryPolicyFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
