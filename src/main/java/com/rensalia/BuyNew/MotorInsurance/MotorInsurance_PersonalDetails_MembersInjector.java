/*
 * Fills the restInterface and preference fields of MotorInsurance_PersonalDetails from the two
 * Dagger providers held since construction. Each injectMembers call pulls one value from each
 * provider and writes it through the static setters, which are plain field assignments. Renaming
 * those fields, or making them private, in the fragment breaks this class.
 */
package com.rensalia.BuyNew.MotorInsurance;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotorInsurance_PersonalDetails_MembersInjector implements MembersInjector<MotorInsurance_PersonalDetails> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public MotorInsurance_PersonalDetails_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MotorInsurance_PersonalDetails> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new MotorInsurance_PersonalDetails_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MotorInsurance_PersonalDetails instance) {
    // The order is restInterface, then preference. A failure in the preference provider's get()
    // leaves restInterface already assigned.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      MotorInsurance_PersonalDetails instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      MotorInsurance_PersonalDetails instance, Preference preference) {
    instance.preference = preference;
  }
}
