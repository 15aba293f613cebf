/*
 * Fills the RestInterface, Preference and Utility fields of OverseasMediclaimPolicyFragment from
 * three Dagger providers. create wraps the providers, and injectMembers pulls one instance from
 * each and passes it to a static helper that assigns the field directly. Because of that direct
 * assignment, the fields must stay package-visible within this package. Each static helper can
 * also be called on its own to set a single field.
 */
package com.rensalia.BuyNew.OverseasMediclaimPolicyFragment;

import com.rensalia.Utility.Preference;
import com.rensalia.Utility.Utility;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverseasMediclaimPolicyFragment_MembersInjector implements MembersInjector<OverseasMediclaimPolicyFragment> {
    private final Provider<RestInterface> restInterfaceProvider;

    private final Provider<Preference> preferenceProvider;

    private final Provider<Utility> utilityProvider;

    public OverseasMediclaimPolicyFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider, Provider<Utility> utilityProvider) {

        this.restInterfaceProvider = restInterfaceProvider;
        this.preferenceProvider = preferenceProvider;
        this.utilityProvider = utilityProvider;
    }

    public static MembersInjector<OverseasMediclaimPolicyFragment> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider, Provider<Utility> utilityProvider) {
        return new OverseasMediclaimPolicyFragment_MembersInjector(restInterfaceProvider, preferenceProvider, utilityProvider);
    }

    @Override
    public void injectMembers(OverseasMediclaimPolicyFragment instance) {
        // Fields are set in a fixed order: rest interface, preference, then utility. Each get
        // happens once per injectMembers call, so injecting the same fragment again can replace
        // the instances.
        injectRestInterface(instance, restInterfaceProvider.get());
        injectPreference(instance, preferenceProvider.get());
        injectUtility(instance, utilityProvider.get());
    }

    public static void injectRestInterface(OverseasMediclaimPolicyFragment instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }

    public static void injectPreference(OverseasMediclaimPolicyFragment instance, Preference preference) {
        instance.preference = preference;
    }

    public static void injectUtility(OverseasMediclaimPolicyFragment instance, Utility utility) {
        instance.utility = utility;
    }
}
