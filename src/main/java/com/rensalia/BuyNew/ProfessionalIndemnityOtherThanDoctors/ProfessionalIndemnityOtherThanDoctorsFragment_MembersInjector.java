/*
 * Populates the restInterface, preference and utility fields of a
 * ProfessionalIndemnityOtherThanDoctorsFragment via Dagger's MembersInjector. Three providers are
 * captured at construction; create only wraps the constructor. injectMembers pulls a value from
 * each provider and routes it through a static setter that assigns the field. Those setters can be
 * used on their own to place ready-made values without any provider.
 */
package com.rensalia.BuyNew.ProfessionalIndemnityOtherThanDoctors;

import com.rensalia.Utility.Preference;
import com.rensalia.Utility.Utility;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionalIndemnityOtherThanDoctorsFragment_MembersInjector
    implements MembersInjector<ProfessionalIndemnityOtherThanDoctorsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Utility> utilityProvider;

  public ProfessionalIndemnityOtherThanDoctorsFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider,
      Provider<Utility> utilityProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
    this.utilityProvider = utilityProvider;
  }

  public static MembersInjector<ProfessionalIndemnityOtherThanDoctorsFragment> create(
      Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider,
      Provider<Utility> utilityProvider) {
    return new ProfessionalIndemnityOtherThanDoctorsFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider, utilityProvider);
  }

  /**
   * A fresh get() is made on each provider per call, in the order rest interface, preference,
   * utility. Sharing of those objects between fragments follows from the providers' scoping.
   */
  @Override
  public void injectMembers(ProfessionalIndemnityOtherThanDoctorsFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectUtility(instance, utilityProvider.get());
  }

  public static void injectRestInterface(
      ProfessionalIndemnityOtherThanDoctorsFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      ProfessionalIndemnityOtherThanDoctorsFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * A plain field write with no checks; passing null leaves the fragment's utility field null.
   */
  public static void injectUtility(
      ProfessionalIndemnityOtherThanDoctorsFragment instance, Utility utility) {
    instance.utility = utility;
  }
}
