/*
 * Injects CancerPolicyTestFragment's restInterface and preference fields. A MembersInjector built
 * by create keeps the two providers, and injectMembers pulls one value from each, REST client
 * first, storing them through the static setters. Because the setters are static and take the
 * instance, code that already has the values can call them without making an injector. Repeated
 * injection simply overwrites the fields.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancerPolicyTestFragment_MembersInjector implements MembersInjector<CancerPolicyTestFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public CancerPolicyTestFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CancerPolicyTestFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CancerPolicyTestFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CancerPolicyTestFragment instance) {
    // Values come from get at call time, not at construction.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(CancerPolicyTestFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(CancerPolicyTestFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
