/*
 * Supplies a Preference by passing a Context from its provider into AppModule.preference. get
 * serves the graph, while the static preference method lets callers skip the provider.
 */
package com.rensalia.di;

import android.content.Context;

import com.rensalia.Utility.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PreferenceFactory implements Factory<Preference> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_PreferenceFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Preference get() {
        // The context is resolved on every call and the module method runs again, so nothing is
        // cached here.
        return preference(module, contextProvider.get());
    }

    public static AppModule_PreferenceFactory create(
            AppModule module, Provider<Context> contextProvider) {
        return new AppModule_PreferenceFactory(module, contextProvider);
    }

    public static Preference preference(AppModule instance, Context context) {
        // A null from AppModule.preference makes this throw NullPointerException, so a null never
        // enters the graph.
        return Preconditions.checkNotNullFromProvides(instance.preference(context));
    }
}
