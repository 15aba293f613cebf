/*
 * Fills the two injected fields of UploadPolicyDocumentsActivity from providers. injectMembers
 * takes one value from each provider per call and assigns it directly, which requires the target
 * fields to be package-visible. The static methods set a single field, and create is a factory
 * that simply calls the constructor.
 */
package com.rensalia.ui;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPolicyDocumentsActivity_MembersInjector implements MembersInjector<UploadPolicyDocumentsActivity> {
    private final Provider<RestInterface> restInterfaceProvider;
    private final Provider<Preference> preferenceProvider;

    public UploadPolicyDocumentsActivity_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        this.restInterfaceProvider = restInterfaceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<UploadPolicyDocumentsActivity> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        return new UploadPolicyDocumentsActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
    }

    /**
     * Sets restInterface first and then preference, calling each provider once per activity
     * injected.
     */
    public void injectMembers(UploadPolicyDocumentsActivity instance) {
        injectRestInterface(instance, this.restInterfaceProvider.get());
        injectPreference(instance, this.preferenceProvider.get());
    }

    public static void injectRestInterface(UploadPolicyDocumentsActivity instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }

    public static void injectPreference(UploadPolicyDocumentsActivity instance, Preference preference) {
        instance.preference = preference;
    }
}
