/*
 * Injects a RestInterface and a Preference into a PaymentGatewayView. The constructor stores the
 * two providers, injectMembers reads one value from each, and static setters assign those values
 * to the view's package-visible fields.
 */
package com.rensalia.BuyNew;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so a single instance can serve many views.
 */
public final class PaymentGatewayView_MembersInjector implements MembersInjector<PaymentGatewayView> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PaymentGatewayView_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PaymentGatewayView> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentGatewayView_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * Each call asks both providers again. Whether two views share the same objects therefore
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(PaymentGatewayView instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Can be called directly with a ready-made value, bypassing the provider held in the injector.
   */
  public static void injectRestInterface(PaymentGatewayView instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(PaymentGatewayView instance, Preference preference) {
    instance.preference = preference;
  }
}
