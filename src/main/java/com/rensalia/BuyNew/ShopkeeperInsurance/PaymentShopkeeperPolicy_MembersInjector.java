/*
 * Dagger members injector for PaymentShopkeeperPolicy. It holds one Provider for RestInterface and
 * one for Preference, and injectMembers pulls a value from each and writes it straight into the
 * target's fields.
 */
package com.rensalia.BuyNew.ShopkeeperInsurance;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentShopkeeperPolicy_MembersInjector implements MembersInjector<PaymentShopkeeperPolicy> {
  private final Provider<RestInterface> restInterfaceProvider;
  private final Provider<Preference> preferenceProvider;

  public PaymentShopkeeperPolicy_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PaymentShopkeeperPolicy> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentShopkeeperPolicy_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * The providers are queried on every call, so whether two injections share an instance depends
   * on the component's scoping, not on this class.
   */
  @Override
  public void injectMembers(PaymentShopkeeperPolicy instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Assigns the field directly, so restInterface and preference must stay visible to this package.
   */
  public static void injectRestInterface(PaymentShopkeeperPolicy instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(PaymentShopkeeperPolicy instance, Preference preference) {
    instance.preference = preference;
  }
}
