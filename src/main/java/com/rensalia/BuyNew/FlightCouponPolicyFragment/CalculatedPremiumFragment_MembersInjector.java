/*
 * Puts a RestInterface and a Preference into a CalculatedPremiumFragment. It holds one provider
 * for each. injectMembers reads both and writes the fragment's fields through injectRestInterface
 * and injectPreference, which callers may also use alone to set a single field.
 */
package com.rensalia.BuyNew.FlightCouponPolicyFragment;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculatedPremiumFragment_MembersInjector
    implements MembersInjector<CalculatedPremiumFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public CalculatedPremiumFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CalculatedPremiumFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CalculatedPremiumFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CalculatedPremiumFragment instance) {
    // Fields are set in a fixed order, rest interface then preference, with a fresh get on each
    // provider every call, so a second call replaces both fields.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      CalculatedPremiumFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      CalculatedPremiumFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
