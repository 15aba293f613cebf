/*
 * Fills the restInterface and preference fields of a ViewClosedTaskFrag, which its background
 * request needs before it runs. The injector keeps both providers from construction, and create
 * builds the same object statically. Each injectMembers call takes one value from each provider
 * and passes it to the static setter, which writes the package-visible field directly.
 */
package com.rensalia.Surveyor;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewClosedTaskFrag_MembersInjector implements MembersInjector<ViewClosedTaskFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public ViewClosedTaskFrag_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ViewClosedTaskFrag> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new ViewClosedTaskFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(ViewClosedTaskFrag instance) {
    // The rest interface is assigned first and the preference second; each get() may give a new or
    // a shared instance, as the provider decides.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      ViewClosedTaskFrag instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(ViewClosedTaskFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
