/*
 * Assigns the rest interface and preference of a PersonalDetailsFragment in the flight-coupon
 * package from two stored Dagger providers. injectMembers is the entry point: it calls get on each
 * provider and passes the results to the static helpers, which write the fields directly.
 */
package com.rensalia.BuyNew.FlightCouponPolicyFragment;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsFragment_MembersInjector
    implements MembersInjector<PersonalDetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PersonalDetailsFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PersonalDetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PersonalDetailsFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      PersonalDetailsFragment instance, RestInterface restInterface) {
    // Because the field is written directly, this class has to live in the fragment's package and
    // the field cannot be private.
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      PersonalDetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
