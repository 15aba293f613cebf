/*
 * Sets the restInterface and preference fields of RenewPolicyNonOiclDetails as a Dagger
 * MembersInjector. Each call to injectMembers asks both Providers for a value with get() and
 * stores the values through the static injectRestInterface and injectPreference helpers. Those
 * helpers can also be used alone with already built objects. The target fields must be visible
 * from this package.
 */
package com.rensalia.Renewal;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewPolicyNonOiclDetails_MembersInjector implements MembersInjector<RenewPolicyNonOiclDetails> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public RenewPolicyNonOiclDetails_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {  
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<RenewPolicyNonOiclDetails> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {  
      return new RenewPolicyNonOiclDetails_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(RenewPolicyNonOiclDetails instance) {  
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(RenewPolicyNonOiclDetails instance, RestInterface restInterface) {  
    instance.restInterface = restInterface;
  }

  public static void injectPreference(RenewPolicyNonOiclDetails instance, Preference preference) {  
    instance.preference = preference;
  }
}
