/*
 * Supplies the RestInterface as a Dagger Factory. Each get takes an OkHttpClient from its provider
 * and passes it to the module's getRestInterface, which builds Retrofit around it. The static
 * helper's checkNotNullFromProvides rejects a null interface.
 */
package com.rensalia.restservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestServicesModule_GetRestInterfaceFactory implements Factory<RestInterface> {
  private final RestServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestServicesModule_GetRestInterfaceFactory(RestServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestInterface get() {
    // A fresh Retrofit service is created on every call, using whichever client the provider
    // returns at that moment.
    return getRestInterface(module, okHttpClientProvider.get());
  }

  public static RestServicesModule_GetRestInterfaceFactory create(RestServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RestServicesModule_GetRestInterfaceFactory(module, okHttpClientProvider);
  }

  public static RestInterface getRestInterface(RestServicesModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.getRestInterface(okHttpClient));
  }
}
