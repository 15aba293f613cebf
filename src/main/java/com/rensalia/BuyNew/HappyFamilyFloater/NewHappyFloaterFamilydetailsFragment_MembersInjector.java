/*
 * Sets the network interface field and the preference field of the family details fragment from
 * two Dagger providers. injectMembers asks each provider for a value on every call and writes the
 * fields directly, so those fields cannot be private. The static helpers let a caller set one
 * field with a given value.
 */
package com.rensalia.BuyNew.HappyFamilyFloater;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHappyFloaterFamilydetailsFragment_MembersInjector implements MembersInjector<NewHappyFloaterFamilydetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public NewHappyFloaterFamilydetailsFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector under its interface type.
   */
  public static MembersInjector<NewHappyFloaterFamilydetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new NewHappyFloaterFamilydetailsFragment_MembersInjector(restInterfaceProvider,
        preferenceProvider);
  }

  @Override
  public void injectMembers(NewHappyFloaterFamilydetailsFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(NewHappyFloaterFamilydetailsFragment instance,
      RestInterface restInterface) {
    // Direct field assignment bypasses any setter, so the fragment sees the value as soon as this
    // returns.
    instance.restInterface = restInterface;
  }

  public static void injectPreference(NewHappyFloaterFamilydetailsFragment instance,
      Preference preference) {
    instance.preference = preference;
  }
}
