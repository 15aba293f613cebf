/*
 * Fills the two dependency fields of a CriticalIllnessFragment. create wraps one provider for
 * RestInterface and one for Preference, and injectMembers takes one value from each and writes it
 * straight into the fragment's restInterface and preference fields. The static inject methods do
 * the same single assignment and need no injector instance.
 */
package com.rensalia.BuyNew.CriticalIllness;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CriticalIllnessFragment_MembersInjector implements MembersInjector<CriticalIllnessFragment> {
  private final Provider<RestInterface> restInterfaceProvider;
  private final Provider<Preference> preferenceProvider;

  public CriticalIllnessFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CriticalIllnessFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CriticalIllnessFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CriticalIllnessFragment instance) {
    // The providers are asked again on every injectMembers call; restInterface is assigned before
    // preference.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      CriticalIllnessFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(CriticalIllnessFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
