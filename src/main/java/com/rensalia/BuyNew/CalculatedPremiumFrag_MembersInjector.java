/*
 * Fills the two @Inject fields of CalculatedPremiumFrag from Dagger providers. injectMembers asks
 * each provider for a value, restInterface first and then preference, and assigns it straight to
 * the package-visible field through the static helpers.
 */
package com.rensalia.BuyNew;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculatedPremiumFrag_MembersInjector implements MembersInjector<CalculatedPremiumFrag> {
  private final Provider<RestInterface> restInterfaceProvider;
  private final Provider<Preference> preferenceProvider;

  public CalculatedPremiumFrag_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CalculatedPremiumFrag> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CalculatedPremiumFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CalculatedPremiumFrag instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Being static, this can set the field without an injector instance. It depends on the field
   * being package-visible within com.rensalia.BuyNew.
   */
  public static void injectRestInterface(
      CalculatedPremiumFrag instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(CalculatedPremiumFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
