/*
 * Fills the two injected fields of the search activity, the REST interface and the preference
 * store, from Dagger providers. injectMembers takes one value from each provider per call and
 * assigns it directly to the package-visible fields.
 */
package com.rensalia.Employee;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInvestigatorActivity_MembersInjector implements MembersInjector<SearchInvestigatorActivity> {
    private final Provider<Preference> preferenceProvider;
    private final Provider<RestInterface> restInterfaceProvider;

    /**
     * The parameters are ordered REST interface first, then preference, the reverse of the field
     * order.
     */
    public SearchInvestigatorActivity_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        this.restInterfaceProvider = restInterfaceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<SearchInvestigatorActivity> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
        return new SearchInvestigatorActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
    }

    /**
     * Each call asks the providers again, so scoping in the providers decides whether instances
     * are shared.
     */
    public void injectMembers(SearchInvestigatorActivity instance) {
        injectRestInterface(instance, this.restInterfaceProvider.get());
        injectPreference(instance, this.preferenceProvider.get());
    }

    public static void injectRestInterface(SearchInvestigatorActivity instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }

    public static void injectPreference(SearchInvestigatorActivity instance, Preference preference) {
        instance.preference = preference;
    }
}
