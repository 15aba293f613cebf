/*
 * Supplies the module's Cache as a Dagger Factory. Each get reads a Context from its provider and
 * passes it through the static caches helper to the module's caches method. A null result is
 * rejected by checkNotNullFromProvides.
 */
package com.rensalia.restservice;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RestServicesModule_CachesFactory implements Factory<Cache> {
  private final RestServicesModule module;

  private final Provider<Context> contextProvider;

  public RestServicesModule_CachesFactory(RestServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Nothing is stored here, so every get call builds a new Cache object.
    return caches(module, contextProvider.get());
  }

  public static RestServicesModule_CachesFactory create(RestServicesModule module,
      Provider<Context> contextProvider) {
    return new RestServicesModule_CachesFactory(module, contextProvider);
  }

  public static Cache caches(RestServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.caches(context));
  }
}
