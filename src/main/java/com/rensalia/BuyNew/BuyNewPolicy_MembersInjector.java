/*
 * Fills BuyNewPolicy's two injected fields from providers held since construction. create wraps
 * the constructor, and injectMembers calls one static setter per field: restInterface first, then
 * preference.
 */
package com.rensalia.BuyNew;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyNewPolicy_MembersInjector implements MembersInjector<BuyNewPolicy> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public BuyNewPolicy_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<BuyNewPolicy> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new BuyNewPolicy_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(BuyNewPolicy instance) {
    // Each call asks the providers again, so whether instances are shared depends on how those
    // providers are scoped, not on this class.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(BuyNewPolicy instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(BuyNewPolicy instance, Preference preference) {
    instance.preference = preference;
  }
}
