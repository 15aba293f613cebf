/*
 * Dagger members injector for CancerProtectPolicyFragment that works the same way as the
 * personal-details one. It keeps one provider each for the rest interface and the preference
 * store. injectMembers asks each provider for a value and writes the value straight into the
 * fragment's field through a static helper. The fragment must receive this call before it touches
 * either field.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancerProtectPolicyFragment_MembersInjector
    implements MembersInjector<CancerProtectPolicyFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public CancerProtectPolicyFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CancerProtectPolicyFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CancerProtectPolicyFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CancerProtectPolicyFragment instance) {
    // The two injections are independent, so their order carries no meaning.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      CancerProtectPolicyFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      CancerProtectPolicyFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
