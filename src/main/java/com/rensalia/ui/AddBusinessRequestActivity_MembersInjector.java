/*
 * Sets the two injected fields of AddBusinessRequestActivity from Dagger providers. Each instance
 * holds one provider per field. injectMembers asks each provider for a value and passes it to the
 * matching static setter, which writes the package-private field directly. Because of that direct
 * write, the activity's fields cannot be made private without breaking this class.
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
public final class AddBusinessRequestActivity_MembersInjector implements MembersInjector<AddBusinessRequestActivity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public AddBusinessRequestActivity_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<AddBusinessRequestActivity> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new AddBusinessRequestActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  // Each call pulls new values from the providers, so whether two activities share an instance
  // depends on how each provider is scoped.
  @Override
  public void injectMembers(AddBusinessRequestActivity instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(AddBusinessRequestActivity instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(AddBusinessRequestActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
