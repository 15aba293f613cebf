/*
 * Fills the two injected fields of a MyPendingTaskFrag from Dagger providers. injectMembers takes
 * one value from each provider per call and assigns the REST interface, then the preference,
 * directly to the fragment's package-visible fields. MyPendingTaskFrag needs the preference set
 * before its requests read the authorization.
 */
package com.rensalia.Surveyor;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPendingTaskFrag_MembersInjector implements MembersInjector<MyPendingTaskFrag> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public MyPendingTaskFrag_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MyPendingTaskFrag> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new MyPendingTaskFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MyPendingTaskFrag instance) {
    // Each injection calls get() on each provider once. Whether that returns a new object depends
    // on the provider's scope.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      MyPendingTaskFrag instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      MyPendingTaskFrag instance, Preference preference) {
    instance.preference = preference;
  }
}
