/*
 * Sets the restInterface and preference fields of a ClaimDetailsFrag as a Dagger MembersInjector.
 * The fragment's call to AndroidInjection.inject leads to injectMembers, which calls get() on both
 * Providers and stores the results through the static helpers. The task reads preference
 * afterwards for its authorization, so injection has to finish before the task starts.
 */
package com.rensalia.SearchPolicies;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimDetailsFrag_MembersInjector implements MembersInjector<ClaimDetailsFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public ClaimDetailsFrag_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {  
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ClaimDetailsFrag> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {  
      return new ClaimDetailsFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(ClaimDetailsFrag instance) {  
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(ClaimDetailsFrag instance, RestInterface restInterface) {  
    instance.restInterface = restInterface;
  }

  public static void injectPreference(ClaimDetailsFrag instance, Preference preference) {  
    instance.preference = preference;
  }
}
