/*
 * Sets the RestInterface and Preference fields of PersonalDetailsFragment, the screen the premium
 * fragment opens on continue, from Dagger providers. create stores both providers, and
 * injectMembers gets one instance from each and hands it to a static helper that assigns the
 * package-visible field directly.
 */
package com.rensalia.BuyNew.OverseasMediclaimPolicyFragment;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsFragment_MembersInjector implements MembersInjector<PersonalDetailsFragment> {
    private final Provider<RestInterface> restInterfaceProvider;

    private final Provider<Preference> preferenceProvider;

    public PersonalDetailsFragment_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {

        this.restInterfaceProvider = restInterfaceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<PersonalDetailsFragment> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        return new PersonalDetailsFragment_MembersInjector(restInterfaceProvider, preferenceProvider);
    }

    @Override
    public void injectMembers(PersonalDetailsFragment instance) {
        injectRestInterface(instance, restInterfaceProvider.get());
        injectPreference(instance, preferenceProvider.get());
    }

    /**
     * Each helper assigns exactly one field and does nothing else, so calling it alone overwrites
     * just that dependency, and a null argument is stored as is.
     */
    public static void injectRestInterface(PersonalDetailsFragment instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }

    public static void injectPreference(PersonalDetailsFragment instance, Preference preference) {
        instance.preference = preference;
    }
}
