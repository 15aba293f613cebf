/*
 * Supplies a PersonalDetailsFrag with a RestInterface and a Preference taken from Dagger
 * providers. injectMembers reads each provider once per call and passes the result to a static
 * setter that writes the fragment's field.
 */
package com.rensalia.BuyNew;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the two providers, so one injector can be shared across fragment instances.
 */
public final class PersonalDetailsFrag_MembersInjector implements MembersInjector<PersonalDetailsFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PersonalDetailsFrag_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PersonalDetailsFrag> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PersonalDetailsFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * restInterface is set before preference, and each provider is queried anew on every injection.
   */
  @Override
  public void injectMembers(PersonalDetailsFrag instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(PersonalDetailsFrag instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  /**
   * Static and public so a value already in hand can be assigned without creating this injector.
   */
  public static void injectPreference(PersonalDetailsFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
