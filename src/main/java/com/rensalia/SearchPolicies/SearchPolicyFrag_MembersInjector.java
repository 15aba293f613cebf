/*
 * Fills SearchPolicyFrag's restInterface and preference fields from two providers. On each call,
 * injectMembers calls get() on each provider and hands the result to a static helper, which
 * assigns it to the field directly. Because of that, both fields must be reachable from this
 * package. The static create method builds the same object as the constructor.
 */
package com.rensalia.SearchPolicies;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPolicyFrag_MembersInjector implements MembersInjector<SearchPolicyFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public SearchPolicyFrag_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SearchPolicyFrag> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new SearchPolicyFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SearchPolicyFrag instance) {
    // A fresh get() runs on every injection, so whether instances are shared depends only on the
    // provider.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(SearchPolicyFrag instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(SearchPolicyFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
