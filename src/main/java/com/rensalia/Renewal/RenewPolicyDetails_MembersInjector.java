/*
 * Fills the restInterface and preference fields of a RenewPolicyDetails instance as a Dagger
 * MembersInjector. injectMembers takes a fresh get() from each Provider on every call and assigns
 * it through the static helpers, which also accept ready-made objects. The assignments rely on the
 * target fields being visible from this package.
 */
package com.rensalia.Renewal;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewPolicyDetails_MembersInjector implements MembersInjector<RenewPolicyDetails> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public RenewPolicyDetails_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {  
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<RenewPolicyDetails> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {  
      return new RenewPolicyDetails_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(RenewPolicyDetails instance) {  
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(RenewPolicyDetails instance, RestInterface restInterface) {  
    instance.restInterface = restInterface;
  }

  public static void injectPreference(RenewPolicyDetails instance, Preference preference) {  
    instance.preference = preference;
  }
}
