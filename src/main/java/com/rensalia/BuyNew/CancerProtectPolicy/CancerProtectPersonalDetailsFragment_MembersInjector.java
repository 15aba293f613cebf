/*
 * Dagger members injector that fills the restInterface and preference fields of a
 * CancerProtectPersonalDetailsFragment. The constructor or create() stores one provider per field.
 * injectMembers asks each provider for a value and passes it to a static helper, and each helper
 * assigns the fragment's field directly. The fields must therefore be reachable from this package,
 * and injectMembers has to run before the fragment reads either field.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancerProtectPersonalDetailsFragment_MembersInjector
        implements MembersInjector<CancerProtectPersonalDetailsFragment> {

  private final Provider<RestInterface> restInterfaceProvider;
  private final Provider<Preference> preferenceProvider;

  public CancerProtectPersonalDetailsFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {

    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CancerProtectPersonalDetailsFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {

    return new CancerProtectPersonalDetailsFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CancerProtectPersonalDetailsFragment instance) {

    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Static so that generated code that already holds a RestInterface can set the field without
   * going through a provider.
   */
  public static void injectRestInterface(
      CancerProtectPersonalDetailsFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      CancerProtectPersonalDetailsFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
