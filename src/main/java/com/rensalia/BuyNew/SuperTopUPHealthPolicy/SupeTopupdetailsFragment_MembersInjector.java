/*
 * Dagger members injector for SupeTopupdetailsFragment. create wraps two Providers, and
 * injectMembers copies one RestInterface and one Preference into the fragment's fields.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupeTopupdetailsFragment_MembersInjector implements MembersInjector<SupeTopupdetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;
  private final Provider<Preference> preferenceProvider;

  public SupeTopupdetailsFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SupeTopupdetailsFragment> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new SupeTopupdetailsFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * Calls get on both providers every time, so repeated injection into the same instance
   * overwrites both fields with whatever the providers return.
   */
  @Override
  public void injectMembers(SupeTopupdetailsFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(SupeTopupdetailsFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  /**
   * Plain field assignment with no null check; a null preference is stored as is.
   */
  public static void injectPreference(SupeTopupdetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
