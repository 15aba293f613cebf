/*
 * Provides the dagger.android injector for SplashScreen by pairing a dedicated subcomponent with a
 * map entry keyed by SplashScreen.class.
 */
package com.rensalia.di;

import com.rensalia.SplashScreen;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SplashScreen.SplashScreenSubcomponent.class)
public abstract class ActivityBuilder_SplashScreen
{
  private ActivityBuilder_SplashScreen() {}

  /**
   * The map key must be exactly SplashScreen.class, since lookups go by the instance's class.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface SplashScreenSubcomponent extends AndroidInjector<SplashScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreen> {}

  }
}
