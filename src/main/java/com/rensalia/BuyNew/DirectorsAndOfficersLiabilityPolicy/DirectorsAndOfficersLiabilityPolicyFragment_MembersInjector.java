/*
 * Dagger members injector for DirectorsAndOfficersLiabilityPolicyFragment. It holds one provider
 * for RestInterface and one for Preference. injectMembers takes a value from each provider and
 * writes it straight into the fragment's restInterface and preference fields.
 */
package com.rensalia.BuyNew.DirectorsAndOfficersLiabilityPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectorsAndOfficersLiabilityPolicyFragment_MembersInjector
    implements MembersInjector<DirectorsAndOfficersLiabilityPolicyFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public DirectorsAndOfficersLiabilityPolicyFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<DirectorsAndOfficersLiabilityPolicyFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new DirectorsAndOfficersLiabilityPolicyFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  /**
   * Asks each provider for a value on every call, restInterface first and then preference. Whether
   * the same object comes back each time depends on how the provider was bound.
   */
  @Override
  public void injectMembers(DirectorsAndOfficersLiabilityPolicyFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Static, so the fragment's fields can be set directly without going through a provider, for
   * example from a test.
   */
  public static void injectRestInterface(
      DirectorsAndOfficersLiabilityPolicyFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      DirectorsAndOfficersLiabilityPolicyFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
