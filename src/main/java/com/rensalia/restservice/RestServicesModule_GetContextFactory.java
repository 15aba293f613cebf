/*
 * Supplies a Context as a Dagger Factory. Each get asks its provider for the Application and
 * passes it through the static getContext helper to the module's getContext method. The helper's
 * checkNotNullFromProvides turns a null result into an exception instead of returning null.
 */
package com.rensalia.restservice;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestServicesModule_GetContextFactory implements Factory<Context> {
  private final RestServicesModule module;

  private final Provider<Application> applicationProvider;

  public RestServicesModule_GetContextFactory(RestServicesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider is queried on every call, so the Application it returns decides which context
    // comes back.
    return getContext(module, applicationProvider.get());
  }

  public static RestServicesModule_GetContextFactory create(RestServicesModule module,
      Provider<Application> applicationProvider) {
    return new RestServicesModule_GetContextFactory(module, applicationProvider);
  }

  public static Context getContext(RestServicesModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.getContext(application));
  }
}
