/*
 * Assigns BharatDarshanPaymentFragment's restInterface and preference fields from two providers
 * that this injector holds for its whole life. create and the constructor build the same object.
 * injectMembers asks each provider for a value on every call, so whether the instance is fresh or
 * shared depends on how the provider is bound. The static setters let a caller assign either field
 * alone.
 */
package com.rensalia.BuyNew.BharatDarshanPloicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BharatDarshanPaymentFragment_MembersInjector implements MembersInjector<BharatDarshanPaymentFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public BharatDarshanPaymentFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<BharatDarshanPaymentFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new BharatDarshanPaymentFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(BharatDarshanPaymentFragment instance) {
    // The REST client is assigned first; if a get call throws, the fields after it stay unset.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(BharatDarshanPaymentFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(BharatDarshanPaymentFragment instance,
      Preference preference) {
    instance.preference = preference;
  }
}
