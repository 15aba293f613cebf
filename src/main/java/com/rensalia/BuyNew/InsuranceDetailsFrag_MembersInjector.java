/*
 * Fills the restInterface and preference fields of InsuranceDetailsFrag from Dagger providers.
 * injectMembers gets a value from each provider in that order and assigns it directly to the
 * package-visible field through the static helpers.
 */
package com.rensalia.BuyNew;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceDetailsFrag_MembersInjector implements MembersInjector<InsuranceDetailsFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public InsuranceDetailsFrag_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<InsuranceDetailsFrag> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new InsuranceDetailsFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(InsuranceDetailsFrag instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Being static, this can assign the field without an injector instance. It needs
   * InsuranceDetailsFrag.restInterface to stay package-visible within com.rensalia.BuyNew.
   */
  public static void injectRestInterface(
      InsuranceDetailsFrag instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(InsuranceDetailsFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
