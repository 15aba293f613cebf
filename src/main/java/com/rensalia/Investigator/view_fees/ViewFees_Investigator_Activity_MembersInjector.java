/*
 * Sets the activity's restInterface and preference fields from two Providers, taking a value from
 * each on every injectMembers call.
 */
package com.rensalia.Investigator.view_fees;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewFees_Investigator_Activity_MembersInjector
        implements MembersInjector<ViewFees_Investigator_Activity> {
    /**
     * Both providers are held for the injector's lifetime, and get() is called on each once per
     * injectMembers.
     */
    private final Provider<RestInterface> restInterfaceProvider;

    private final Provider<Preference> preferenceProvider;

    public ViewFees_Investigator_Activity_MembersInjector(
            Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        this.restInterfaceProvider = restInterfaceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<ViewFees_Investigator_Activity> create(
            Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        return new ViewFees_Investigator_Activity_MembersInjector(
                restInterfaceProvider, preferenceProvider);
    }

    @Override
    public void injectMembers(ViewFees_Investigator_Activity instance) {
        // The rest interface is set before preference; the two assignments are independent, so
        // their order does not affect the activity.
        injectRestInterface(instance, restInterfaceProvider.get());
        injectPreference(instance, preferenceProvider.get());
    }

    /**
     * These static setters assign a single field without a Provider by writing the activity's
     * package-visible field directly.
     */
    public static void injectRestInterface(
            ViewFees_Investigator_Activity instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }

    public static void injectPreference(
            ViewFees_Investigator_Activity instance, Preference preference) {
        instance.preference = preference;
    }
}
