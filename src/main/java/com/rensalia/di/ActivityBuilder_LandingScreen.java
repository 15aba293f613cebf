/*
 * Puts a Dagger factory for LandingScreenSubcomponent into the injector map keyed by
 * LandingScreen, so dagger-android can build that subcomponent and inject a LandingScreen
 * instance.
 */
package com.rensalia.di;

import com.rensalia.LandingScreen;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_LandingScreen.LandingScreenSubcomponent.class)
public abstract class ActivityBuilder_LandingScreen
{
  private ActivityBuilder_LandingScreen() {}

  /**
   * The lookup uses the exact runtime class of the object, so a subclass of LandingScreen gets no
   * entry from this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(LandingScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LandingScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface LandingScreenSubcomponent extends AndroidInjector<LandingScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingScreen> {}

  }
}
