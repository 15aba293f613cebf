/*
 * Supplies a PaymentFirePolicyFragment with its rest interface and preference objects. The two
 * providers are stored once, by create or the constructor. Each injectMembers call pulls a value
 * from both and assigns the fields through the static setters.
 */
package com.rensalia.BuyNew.FireInsurancePolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFirePolicyFragment_MembersInjector
    implements MembersInjector<PaymentFirePolicyFragment> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public PaymentFirePolicyFragment_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PaymentFirePolicyFragment> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new PaymentFirePolicyFragment_MembersInjector(
        restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(PaymentFirePolicyFragment instance) {
    // No value is checked for null; whatever the providers return is stored, and injection runs
    // only when something calls this method on an existing fragment.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(
      PaymentFirePolicyFragment instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(
      PaymentFirePolicyFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
