/*
 * Copies Dagger-provided RestInterface and Preference instances into a BasePolicyActivity. The
 * activity triggers this through AndroidInjection.inject at the start of its onCreate, and
 * injectMembers hands each provider's value to a static setter that writes the field directly.
 */
package com.rensalia.BuyNew.BasePolicyActivity;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the two providers. It keeps no other state, so the same injector can be reused for
 * any number of activity instances.
 */
public final class BasePolicyActivity_MembersInjector implements MembersInjector<BasePolicyActivity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public BasePolicyActivity_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<BasePolicyActivity> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new BasePolicyActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * Gets a fresh value from each provider on every call, setting restInterface first and then
   * preference.
   */
  @Override
  public void injectMembers(BasePolicyActivity instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(BasePolicyActivity instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(BasePolicyActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
