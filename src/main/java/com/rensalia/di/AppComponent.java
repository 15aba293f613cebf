/*
 * Root @Singleton Dagger component that injects BaseApplication from the four listed modules.
 */
package com.rensalia.di;

import android.app.Application;
import com.rensalia.restservice.RestServicesModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Singleton
@Component(modules = {
    AndroidSupportInjectionModule.class,
    AppModule.class,
    RestServicesModule.class,
    ActivityBuilder.class
})
public interface AppComponent extends AndroidInjector<BaseApplication> {

  @Component.Builder
  interface Builder {
    /**
     * Binds the given Application into the graph for every module; build() throws if this was not
     * called first.
     */
    @BindsInstance
    Builder application(Application application);

    AppComponent build();
  }
}
