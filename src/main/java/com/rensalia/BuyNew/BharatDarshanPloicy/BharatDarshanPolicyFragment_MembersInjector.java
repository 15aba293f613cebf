/*
 * Fills the two dependency fields of BharatDarshanPolicyFragment, restInterface and preference.
 * The injector keeps one provider per field. injectMembers calls get on each and passes the value
 * to a static setter that writes the field directly, so the field must be visible from this
 * package. Each call to injectMembers overwrites both fields again.
 */
package com.rensalia.BuyNew.BharatDarshanPloicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BharatDarshanPolicyFragment_MembersInjector implements MembersInjector<BharatDarshanPolicyFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public BharatDarshanPolicyFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<BharatDarshanPolicyFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new BharatDarshanPolicyFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(BharatDarshanPolicyFragment instance) {
    // Order matters only on failure: a throwing preference provider still leaves restInterface
    // set.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(BharatDarshanPolicyFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(BharatDarshanPolicyFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
