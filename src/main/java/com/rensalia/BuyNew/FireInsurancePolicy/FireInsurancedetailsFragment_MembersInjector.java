/*
 * Sets restInterface and preference on a FireInsurancedetailsFragment using two Dagger providers
 * that are held from construction. injectMembers gets one value from each provider, the rest
 * interface first, and writes it through the static helpers.
 */
package com.rensalia.BuyNew.FireInsurancePolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireInsurancedetailsFragment_MembersInjector
    implements MembersInjector<FireInsurancedetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public FireInsurancedetailsFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<FireInsurancedetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new FireInsurancedetailsFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(FireInsurancedetailsFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      FireInsurancedetailsFragment instance, RestInterface restInterface) {
    // The field is assigned directly, so it must stay non-private in the fragment for this
    // same-package class to reach it, and renaming it means changing this line too; the value is
    // stored as given.
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      FireInsurancedetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
