/*
 * Injects three dependencies into a FlightCouponPolicyFragment: a RestInterface, a Preference and
 * a Utility. The providers are passed to create or the constructor in that order and kept in final
 * fields. injectMembers takes one value from each provider in the same order and writes it through
 * the matching static method. Unlike the two-field injectors of the fire-insurance screens, this
 * one also fills the utility field.
 */
package com.rensalia.BuyNew.FlightCouponPolicyFragment;

import com.rensalia.Utility.Preference;
import com.rensalia.Utility.Utility;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightCouponPolicyFragment_MembersInjector
    implements MembersInjector<FlightCouponPolicyFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Utility> utilityProvider;

  public FlightCouponPolicyFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider,
      Provider<Utility> utilityProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
    this.utilityProvider = utilityProvider;
  }

  /**
   * Each argument has a different Provider type, so the compiler catches any swap of two arguments
   * at a call site.
   */
  public static MembersInjector<FlightCouponPolicyFragment> create(
      Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider,
      Provider<Utility> utilityProvider) {
    return new FlightCouponPolicyFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider, utilityProvider);
  }

  @Override
  public void injectMembers(FlightCouponPolicyFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectUtility(instance, utilityProvider.get());
  }

  public static void injectRestInterface(
      FlightCouponPolicyFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      FlightCouponPolicyFragment instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectUtility(FlightCouponPolicyFragment instance, Utility utility) {
    instance.utility = utility;
  }
}
