/*
 * Fills BrokerageReportActivity's public restInterface and preference fields from Dagger
 * providers. The constructor, also reached through create, stores one provider per field.
 * injectMembers reads both providers in turn, restInterface first, and passes each value to a
 * static setter, which can also be called on its own to set just that one field.
 */
package com.rensalia.ui;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrokerageReportActivity_MembersInjector implements MembersInjector<BrokerageReportActivity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public BrokerageReportActivity_MembersInjector(Provider<RestInterface> restInterfaceProvider,
      Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<BrokerageReportActivity> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new BrokerageReportActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(BrokerageReportActivity instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  // Overwrites whatever the field held before; a null argument is stored as it is.
  public static void injectRestInterface(BrokerageReportActivity instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(BrokerageReportActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
