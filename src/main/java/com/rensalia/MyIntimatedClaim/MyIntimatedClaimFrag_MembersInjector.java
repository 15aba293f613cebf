/*
 * Fills the two @Inject fields of MyIntimatedClaimFrag, restInterface and preference, from
 * providers. The constructor or create keeps the providers, and injectMembers asks each one for a
 * value on every call and passes it to the static setters. The setters assign the package-visible
 * fields directly.
 */
package com.rensalia.MyIntimatedClaim;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIntimatedClaimFrag_MembersInjector implements MembersInjector<MyIntimatedClaimFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public MyIntimatedClaimFrag_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MyIntimatedClaimFrag> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new MyIntimatedClaimFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MyIntimatedClaimFrag instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Being static, these setters let a caller that already holds a value assign it without a
   * provider; this works because the target fields are not private and this class shares their
   * package.
   */
  public static void injectRestInterface(
      MyIntimatedClaimFrag instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(MyIntimatedClaimFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
