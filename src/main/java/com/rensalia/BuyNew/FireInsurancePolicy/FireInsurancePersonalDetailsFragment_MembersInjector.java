/*
 * Fills the two dependency fields of a FireInsurancePersonalDetailsFragment from Dagger providers.
 * create or the constructor keeps the providers. injectMembers then asks each provider for a value
 * and hands it to the matching static method, which writes the field directly. The static methods
 * can also be called on their own to set a single field.
 */
package com.rensalia.BuyNew.FireInsurancePolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireInsurancePersonalDetailsFragment_MembersInjector
    implements MembersInjector<FireInsurancePersonalDetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public FireInsurancePersonalDetailsFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<FireInsurancePersonalDetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new FireInsurancePersonalDetailsFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(FireInsurancePersonalDetailsFragment instance) {
    // Each call fetches from the providers afresh, so whether fragments share one instance depends
    // on how each binding is scoped.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      FireInsurancePersonalDetailsFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      FireInsurancePersonalDetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
