/*
 * Supplies the OkHttpClient as a Dagger Factory. On each get it reads a Cache and a Context from
 * their providers, then hands both to the module's getOkHttpClient through the static helper. The
 * helper's checkNotNullFromProvides rejects a null client.
 */
package com.rensalia.restservice;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class RestServicesModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestServicesModule module;

  private final Provider<Cache> myCacheProvider;

  private final Provider<Context> contextProvider;

  public RestServicesModule_GetOkHttpClientFactory(RestServicesModule module,
      Provider<Cache> myCacheProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.myCacheProvider = myCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked on every call, and the module builds a whole new client each time,
    // so callers receive separate client instances.
    return getOkHttpClient(module, myCacheProvider.get(), contextProvider.get());
  }

  public static RestServicesModule_GetOkHttpClientFactory create(RestServicesModule module,
      Provider<Cache> myCacheProvider, Provider<Context> contextProvider) {
    return new RestServicesModule_GetOkHttpClientFactory(module, myCacheProvider, contextProvider);
  }

  public static OkHttpClient getOkHttpClient(RestServicesModule instance, Cache myCache,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient(myCache, context));
  }
}
