/*
 * Supplies a Boolean connectivity flag as a Dagger Factory. Each get reads a Context from its
 * provider and asks the module's hasNetwork through the static helper, which rejects a null
 * result.
 */
package com.rensalia.restservice;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestServicesModule_HasNetworkFactory implements Factory<Boolean> {
  private final RestServicesModule module;

  private final Provider<Context> contextProvider;

  public RestServicesModule_HasNetworkFactory(RestServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The check runs again on every get, so the value shows connectivity at injection time only
    // and does not follow later network changes.
    return hasNetwork(module, contextProvider.get());
  }

  public static RestServicesModule_HasNetworkFactory create(RestServicesModule module,
      Provider<Context> contextProvider) {
    return new RestServicesModule_HasNetworkFactory(module, contextProvider);
  }

  public static Boolean hasNetwork(RestServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.hasNetwork(context));
  }
}
