/*
 * Sets the RestInterface and Preference fields of PaymentFragment from Dagger providers. create
 * stores the two providers, and injectMembers fetches one instance from each and assigns it
 * through a static helper that writes the package-visible field.
 */
package com.rensalia.BuyNew.OverseasMediclaimPolicyFragment;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
    private final Provider<RestInterface> restInterfaceProvider;

    private final Provider<Preference> preferenceProvider;

    public PaymentFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {

        this.restInterfaceProvider = restInterfaceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<PaymentFragment> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        return new PaymentFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
    }

    @Override
    public void injectMembers(PaymentFragment instance) {
        // A null provider passed to create is only noticed here, when get is called on it. The
        // rest interface is assigned before the preference.
        injectRestInterface(instance, restInterfaceProvider.get());
        injectPreference(instance, preferenceProvider.get());
    }

    public static void injectRestInterface(PaymentFragment instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }

    public static void injectPreference(PaymentFragment instance, Preference preference) {
        instance.preference = preference;
    }
}
