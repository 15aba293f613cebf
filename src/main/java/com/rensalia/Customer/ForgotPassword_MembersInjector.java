/*
 * Injects ForgotPassword's fields for Dagger. It keeps one provider per field, and injectMembers
 * takes a value from each and assigns it straight to the activity's package-private field. The
 * static inject methods let each field be set on its own. The field access works because this
 * class shares the activity's package.
 */
package com.rensalia.Customer;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPassword_MembersInjector implements MembersInjector<ForgotPassword> {
    private final Provider<RestInterface> restInterfaceProvider;
    private final Provider<Preference> preferenceProvider;

    public ForgotPassword_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        this.restInterfaceProvider = restInterfaceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<ForgotPassword> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        return new ForgotPassword_MembersInjector(restInterfaceProvider, preferenceProvider);
    }

    /**
     * Calls each provider on every injection, restInterface first and then preference. Whether the
     * same instance comes back depends on how the binding is scoped.
     */
    public void injectMembers(ForgotPassword instance) {
        injectRestInterface(instance, restInterfaceProvider.get());
        injectPreference(instance, preferenceProvider.get());
    }

    public static void injectRestInterface(ForgotPassword instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }

    public static void injectPreference(ForgotPassword instance, Preference preference) {
        instance.preference = preference;
    }
}
