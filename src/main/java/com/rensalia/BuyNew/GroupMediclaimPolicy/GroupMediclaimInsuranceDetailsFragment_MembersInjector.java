/*
 * Sets the two injected fields of GroupMediclaimInsuranceDetailsFragment from Dagger providers.
 * create or the constructor captures the providers. injectMembers then fetches one RestInterface
 * and one Preference and writes each into the fragment through the static inject methods, which
 * can also be called on their own with ready instances.
 */
package com.rensalia.BuyNew.GroupMediclaimPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMediclaimInsuranceDetailsFragment_MembersInjector implements MembersInjector<GroupMediclaimInsuranceDetailsFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public GroupMediclaimInsuranceDetailsFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<GroupMediclaimInsuranceDetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new GroupMediclaimInsuranceDetailsFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(GroupMediclaimInsuranceDetailsFragment instance) {
    // Each provider is asked once per injection, so whether the fragment gets a shared or a fresh
    // instance depends on the provider's scope.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(GroupMediclaimInsuranceDetailsFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(GroupMediclaimInsuranceDetailsFragment instance,
      Preference preference) {
    instance.preference = preference;
  }
}
