/*
 * Produces a Toast by passing a Context and a String message, each taken from its own provider,
 * into AppModule.showToast. The static showToast method does the same for callers that already
 * hold both values.
 */
package com.rensalia.di;

import android.content.Context;
import android.widget.Toast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ShowToastFactory implements Factory<Toast> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<String> msgProvider;

    public AppModule_ShowToastFactory(
            AppModule module, Provider<Context> contextProvider, Provider<String> msgProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.msgProvider = msgProvider;
    }

    @Override
    public Toast get() {
        // Java evaluates arguments left to right, so the context provider is queried before the
        // message provider, and both are queried again on each get.
        return showToast(module, contextProvider.get(), msgProvider.get());
    }

    public static AppModule_ShowToastFactory create(
            AppModule module, Provider<Context> contextProvider, Provider<String> msgProvider) {
        return new AppModule_ShowToastFactory(module, contextProvider, msgProvider);
    }

    public static Toast showToast(AppModule instance, Context context, String msg) {
        // A null result from the module method is rejected with NullPointerException instead of
        // being returned.
        return Preconditions.checkNotNullFromProvides(instance.showToast(context, msg));
    }
}
