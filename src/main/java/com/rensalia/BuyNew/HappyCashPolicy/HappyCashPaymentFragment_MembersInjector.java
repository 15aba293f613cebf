/*
 * Writes a RestInterface and a Preference into HappyCashPaymentFragment's fields. The providers
 * are fixed at construction through create. Each injectMembers call pulls one value from each
 * provider and assigns it through the static setters, which also let a caller inject a single
 * field directly.
 */
package com.rensalia.BuyNew.HappyCashPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HappyCashPaymentFragment_MembersInjector implements MembersInjector<HappyCashPaymentFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public HappyCashPaymentFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<HappyCashPaymentFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new HappyCashPaymentFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(HappyCashPaymentFragment instance) {
    // The rest interface is assigned before the preference; neither setter checks for null, so a
    // null from a provider is stored as it is.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(HappyCashPaymentFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(HappyCashPaymentFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
