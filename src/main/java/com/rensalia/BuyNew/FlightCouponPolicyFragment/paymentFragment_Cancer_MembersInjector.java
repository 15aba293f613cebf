/*
 * Fills the restInterface and preference fields of a paymentFragment_Cancer. Two providers are
 * kept from construction. Each injectMembers call gets one value from each provider and stores it
 * through injectRestInterface and injectPreference.
 */
package com.rensalia.BuyNew.FlightCouponPolicyFragment;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class paymentFragment_Cancer_MembersInjector
    implements MembersInjector<paymentFragment_Cancer> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public paymentFragment_Cancer_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<paymentFragment_Cancer> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new paymentFragment_Cancer_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(paymentFragment_Cancer instance) {
    // Both providers are asked on every call, so an instance injected twice ends up with the
    // second pair of values.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      paymentFragment_Cancer instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      paymentFragment_Cancer instance, Preference preference) {
    // The value is stored as given with no check, so a null from the provider leaves the field
    // null.
    instance.preference = preference;
  }
}
