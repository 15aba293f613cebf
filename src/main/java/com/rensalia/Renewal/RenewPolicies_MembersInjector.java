/*
 * Fills the restInterface and preference fields of a RenewPolicies instance with objects taken
 * from two javax.inject Providers, following Dagger's MembersInjector contract. injectMembers
 * calls get() on each provider on every call, then assigns the results through the static helpers.
 * Those helpers can also be called directly with ready-made objects. The target fields must be
 * visible from this package.
 */
package com.rensalia.Renewal;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewPolicies_MembersInjector implements MembersInjector<RenewPolicies> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public RenewPolicies_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {  
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<RenewPolicies> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {  
      return new RenewPolicies_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(RenewPolicies instance) {  
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(RenewPolicies instance, RestInterface restInterface) {  
    instance.restInterface = restInterface;
  }

  public static void injectPreference(RenewPolicies instance, Preference preference) {  
    instance.preference = preference;
  }
}
