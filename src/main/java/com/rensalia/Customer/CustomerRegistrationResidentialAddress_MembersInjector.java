/*
 * Sets the activity's restInterface and preference fields from two providers, calling each
 * provider's get once per injectMembers call.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRegistrationResidentialAddress_MembersInjector implements MembersInjector<CustomerRegistrationResidentialAddress> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public CustomerRegistrationResidentialAddress_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CustomerRegistrationResidentialAddress> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new CustomerRegistrationResidentialAddress_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  /**
   * Sets restInterface before preference. The static helpers below allow the same assignments with
   * values obtained some other way.
   */
  @Override
  public void injectMembers(CustomerRegistrationResidentialAddress instance) {
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(CustomerRegistrationResidentialAddress instance,
      RestInterface restInterface) {
    // Uses direct field assignment, which needs the activity's injected fields to be visible
    // within the package.
    instance.restInterface = restInterface;
  }

  public static void injectPreference(CustomerRegistrationResidentialAddress instance,
      Preference preference) {
    instance.preference = preference;
  }
}
