/*
 * Fills the network interface and preference fields of the floater payment screen from two Dagger
 * providers. Each injectMembers call draws one value per provider, so each provider's scope
 * decides whether instances are shared. The static helpers assign a single field directly.
 */
package com.rensalia.BuyNew.HappyFamilyFloater;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHappyFamilyFloaterPolicy_MembersInjector implements MembersInjector<PaymentHappyFamilyFloaterPolicy> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PaymentHappyFamilyFloaterPolicy_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector typed by its interface.
   */
  public static MembersInjector<PaymentHappyFamilyFloaterPolicy> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentHappyFamilyFloaterPolicy_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(PaymentHappyFamilyFloaterPolicy instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(PaymentHappyFamilyFloaterPolicy instance,
      RestInterface restInterface) {
    // The value is written straight to the field, which therefore must be visible within this
    // package.
    instance.restInterface = restInterface;
  }

  public static void injectPreference(PaymentHappyFamilyFloaterPolicy instance,
      Preference preference) {
    instance.preference = preference;
  }
}
