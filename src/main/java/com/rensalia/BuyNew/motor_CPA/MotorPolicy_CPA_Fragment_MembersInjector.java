/*
 * Implements Dagger's MembersInjector for MotorPolicy_CPA_Fragment. It holds two providers, and
 * injectMembers takes one value from each and writes it straight into the fragment's fields
 * through the static inject methods, which can also be called on their own.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotorPolicy_CPA_Fragment_MembersInjector implements MembersInjector<MotorPolicy_CPA_Fragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public MotorPolicy_CPA_Fragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MotorPolicy_CPA_Fragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new MotorPolicy_CPA_Fragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MotorPolicy_CPA_Fragment instance) {
    // Each get is called again on every injection, so whether two fragments share an instance
    // depends on the provider's scope. The rest interface is set before the preference.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      MotorPolicy_CPA_Fragment instance, RestInterface restInterface) {
    // This is a direct field write, so the fragment's field must not become private.
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      MotorPolicy_CPA_Fragment instance, Preference preference) {
    instance.preference = preference;
  }
}
