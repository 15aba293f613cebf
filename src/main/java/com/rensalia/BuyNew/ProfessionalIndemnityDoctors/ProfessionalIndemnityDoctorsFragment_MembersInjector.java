/*
 * Sets the restInterface, preference and utility fields of a ProfessionalIndemnityDoctorsFragment
 * under Dagger's MembersInjector contract. The providers are stored when the injector is built,
 * either directly or through create. injectMembers draws one value from each provider and hands it
 * to the matching static setter, which writes the field. The setters also work without providers
 * when a value is already available.
 */
package com.rensalia.BuyNew.ProfessionalIndemnityDoctors;

import com.rensalia.Utility.Preference;
import com.rensalia.Utility.Utility;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionalIndemnityDoctorsFragment_MembersInjector
    implements MembersInjector<ProfessionalIndemnityDoctorsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Utility> utilityProvider;

  public ProfessionalIndemnityDoctorsFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider,
      Provider<Utility> utilityProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
    this.utilityProvider = utilityProvider;
  }

  public static MembersInjector<ProfessionalIndemnityDoctorsFragment> create(
      Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider,
      Provider<Utility> utilityProvider) {
    return new ProfessionalIndemnityDoctorsFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider, utilityProvider);
  }

  /**
   * Fields are filled in the order rest interface, preference, utility. Each provider is asked on
   * every call, so whether objects are shared across fragments rests on the providers' scoping.
   */
  @Override
  public void injectMembers(ProfessionalIndemnityDoctorsFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectUtility(instance, utilityProvider.get());
  }

  public static void injectRestInterface(
      ProfessionalIndemnityDoctorsFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      ProfessionalIndemnityDoctorsFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * Assigns the field directly, so the fragment's utility field has to be reachable from this
   * package.
   */
  public static void injectUtility(ProfessionalIndemnityDoctorsFragment instance, Utility utility) {
    instance.utility = utility;
  }
}
