/*
 * Supplies a CattleInsurancePolicyInsuredDetailsFragment with a RestInterface and a Preference
 * through Dagger's MembersInjector contract. The two providers are captured at construction,
 * either directly or through create. Each injectMembers call asks each provider for one value and
 * writes it straight into the fragment's restInterface and preference fields, so those fields have
 * to stay visible from this package.
 */
package com.rensalia.BuyNew.CattleInsurancePolicy;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CattleInsurancePolicyInsuredDetailsFragment_MembersInjector implements MembersInjector<CattleInsurancePolicyInsuredDetailsFragment> {
    private final Provider<RestInterface> restInterfaceProvider;

    private final Provider<Preference> preferenceProvider;

    public CattleInsurancePolicyInsuredDetailsFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        this.restInterfaceProvider = restInterfaceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<CattleInsurancePolicyInsuredDetailsFragment> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        return new CattleInsurancePolicyInsuredDetailsFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
    }

    @Override
    public void injectMembers(CattleInsurancePolicyInsuredDetailsFragment instance) {
        // Provider.get runs on every injection, so whether two fragments share one RestInterface
        // or Preference depends on the provider's scope, not on this class.
        injectRestInterface(instance, restInterfaceProvider.get());
        injectPreference(instance, preferenceProvider.get());
    }

    /**
     * The static setters let a caller inject a single field with a ready instance and bypass the
     * providers.
     */
    public static void injectRestInterface(CattleInsurancePolicyInsuredDetailsFragment instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }

    public static void injectPreference(CattleInsurancePolicyInsuredDetailsFragment instance, Preference preference) {
        instance.preference = preference;
    }
}
