/*
 * Injects the restInterface and preference fields of a SaralSurakshaBimaPolicyFragment using
 * Dagger's MembersInjector. Providers captured in the constructor, or through create, are read
 * inside injectMembers. Each value is then handed to a static setter that assigns the field, and
 * these setters can also be invoked directly with existing values.
 */
package com.rensalia.BuyNew.Sarala_Surakhsha;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaralSurakshaBimaPolicyFragment_MembersInjector
    implements MembersInjector<SaralSurakshaBimaPolicyFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public SaralSurakshaBimaPolicyFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SaralSurakshaBimaPolicyFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new SaralSurakshaBimaPolicyFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  /**
   * The providers are queried on every call, rest interface before preference. Whether fragments
   * share those objects depends on the providers' scoping.
   */
  @Override
  public void injectMembers(SaralSurakshaBimaPolicyFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      SaralSurakshaBimaPolicyFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      SaralSurakshaBimaPolicyFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
