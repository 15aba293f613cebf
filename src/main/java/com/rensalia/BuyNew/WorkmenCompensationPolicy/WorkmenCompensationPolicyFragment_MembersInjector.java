/*
 * Dagger members injector that sets the fragment's restInterface and preference fields from two
 * providers passed in at construction. The static inject methods assign one field each, so callers
 * can inject a single member directly.
 */
package com.rensalia.BuyNew.WorkmenCompensationPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkmenCompensationPolicyFragment_MembersInjector implements MembersInjector<WorkmenCompensationPolicyFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public WorkmenCompensationPolicyFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<WorkmenCompensationPolicyFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new WorkmenCompensationPolicyFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * Calls get() on each provider once per injection, so scoping alone decides whether instances
   * are shared between fragments.
   */
  @Override
  public void injectMembers(WorkmenCompensationPolicyFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(WorkmenCompensationPolicyFragment instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(WorkmenCompensationPolicyFragment instance,
      Preference preference) {
    instance.preference = preference;
  }
}
