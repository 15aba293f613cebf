/*
 * Sets NotificationFrag's two injected fields from providers. injectMembers takes one instance
 * from each provider per call and assigns it through the static helpers, which can also be called
 * on their own with ready instances.
 */
package com.rensalia.Surveyor;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFrag_MembersInjector implements dagger.MembersInjector<NotificationFrag> {
    private final Provider<RestInterface> restInterfaceProvider;
    private final Provider<Preference> preferenceProvider;

    public NotificationFrag_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        this.restInterfaceProvider = restInterfaceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<NotificationFrag> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        return new NotificationFrag_MembersInjector(restInterfaceProvider, preferenceProvider);
    }

    @Override
    public void injectMembers(NotificationFrag instance) {
        // The providers are asked again on each call, so whether instances are shared between
        // fragments depends on how they are scoped.
        injectRestInterface(instance, restInterfaceProvider.get());
        injectPreference(instance, preferenceProvider.get());
    }

    /**
     * Writes the package-private field directly, which requires this class to share
     * NotificationFrag's package.
     */
    public static void injectRestInterface(NotificationFrag instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }

    public static void injectPreference(NotificationFrag instance, Preference preference) {
        instance.preference = preference;
    }
}
