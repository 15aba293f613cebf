/*
 * Fills the restInterface and preference fields of a HappycashPolicyActivity from two Dagger
 * providers. injectMembers takes one value from each provider and passes it to a static setter.
 * The setters can also be used alone to assign one field, and since they write the fields
 * directly, those fields must be visible within this package.
 */
package com.rensalia.BuyNew.HappyCashPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HappycashPolicyActivity_MembersInjector implements MembersInjector<HappycashPolicyActivity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public HappycashPolicyActivity_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<HappycashPolicyActivity> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new HappycashPolicyActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(HappycashPolicyActivity instance) {
    // Each call asks its provider again, so whether instances are shared depends on how the
    // provider is scoped.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      HappycashPolicyActivity instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      HappycashPolicyActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
