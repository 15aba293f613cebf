/*
 * Fills the RestInterface and Preference fields of
 * CalculatedPremiumOverseasMediclaimPolicyFragment from Dagger providers. create wraps the two
 * providers, and injectMembers asks each provider for one instance and hands it to the matching
 * static helper, which writes the field directly. Those fields are package-visible, so this class
 * must stay in the fragment's package.
 */
package com.rensalia.BuyNew.OverseasMediclaimPolicyFragment;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculatedPremiumOverseasMediclaimPolicyFragment_MembersInjector implements MembersInjector<CalculatedPremiumOverseasMediclaimPolicyFragment> {
    private final Provider<RestInterface> restInterfaceProvider;

    private final Provider<Preference> preferenceProvider;

    public CalculatedPremiumOverseasMediclaimPolicyFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {

        this.restInterfaceProvider = restInterfaceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<CalculatedPremiumOverseasMediclaimPolicyFragment> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        return new CalculatedPremiumOverseasMediclaimPolicyFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
    }

    @Override
    public void injectMembers(CalculatedPremiumOverseasMediclaimPolicyFragment instance) {
        // Depending on its binding, a provider may return a new or a shared instance on each get.
        // The rest interface is set before the preference.
        injectRestInterface(instance, restInterfaceProvider.get());
        injectPreference(instance, preferenceProvider.get());
    }

    public static void injectRestInterface(CalculatedPremiumOverseasMediclaimPolicyFragment instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }

    public static void injectPreference(CalculatedPremiumOverseasMediclaimPolicyFragment instance, Preference preference) {
        instance.preference = preference;
    }
}
