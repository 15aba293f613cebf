/*
 * Provides a Utility by calling AppModule.utility with a Context taken from the provider. create
 * wraps the module and provider, and utility runs the same call directly.
 */
package com.rensalia.di;

import android.content.Context;

import com.rensalia.Utility.Utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UtilityFactory implements Factory<Utility> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_UtilityFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Utility get() {
        // Nothing is cached here, so each get pulls the context again and calls the module method
        // again.
        return utility(module, contextProvider.get());
    }

    public static AppModule_UtilityFactory create(
            AppModule module, Provider<Context> contextProvider) {
        return new AppModule_UtilityFactory(module, contextProvider);
    }

    public static Utility utility(AppModule instance, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, which
        // enforces that this binding is never null.
        return Preconditions.checkNotNullFromProvides(instance.utility(context));
    }
}
