/*
 * Fills the restInterface and preference fields of a HappyCashPersonalDetailsFragment from two
 * Dagger providers. injectMembers takes one value from each provider and hands it to a static
 * setter. The setters can also be called on their own to assign a single field. Each setter
 * assigns the field directly, so the fragment's fields must be visible within this package.
 */
package com.rensalia.BuyNew.HappyCashPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HappyCashPersonalDetailsFragment_MembersInjector implements MembersInjector<HappyCashPersonalDetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public HappyCashPersonalDetailsFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<HappyCashPersonalDetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new HappyCashPersonalDetailsFragment_MembersInjector(
      restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(HappyCashPersonalDetailsFragment instance) {
    // Each call asks its provider again, so whether fragments share one RestInterface or
    // Preference depends on how the provider is scoped.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      HappyCashPersonalDetailsFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      HappyCashPersonalDetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
