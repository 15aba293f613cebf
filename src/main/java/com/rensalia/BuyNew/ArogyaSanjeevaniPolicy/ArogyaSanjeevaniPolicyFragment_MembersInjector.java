/*
 * Fills the two injected fields of an ArogyaSanjeevaniPolicyFragment from Dagger providers.
 * injectMembers takes one value from each provider and passes it to a static setter, which writes
 * straight into the fragment's package-visible field.
 */
package com.rensalia.BuyNew.ArogyaSanjeevaniPolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArogyaSanjeevaniPolicyFragment_MembersInjector implements MembersInjector<ArogyaSanjeevaniPolicyFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public ArogyaSanjeevaniPolicyFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ArogyaSanjeevaniPolicyFragment> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new ArogyaSanjeevaniPolicyFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * Calls get on each provider every time it runs, so whether instances are shared depends on the
   * provider's scope. restInterface is assigned before preference.
   */
  @Override
  public void injectMembers(ArogyaSanjeevaniPolicyFragment instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Static, so component code that already holds a RestInterface can inject it without building
   * this injector.
   */
  public static void injectRestInterface(ArogyaSanjeevaniPolicyFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(ArogyaSanjeevaniPolicyFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
