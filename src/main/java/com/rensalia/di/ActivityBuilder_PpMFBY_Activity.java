/*
 * Registers the Dagger subcomponent that injects PMFBY_Activity, binding its factory into the
 * class-keyed map that Dagger Android consults when that class is injected.
 */
package com.rensalia.di;

import com.rensalia.PMFBY.PMFBY_Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent.class)
public abstract class ActivityBuilder_PpMFBY_Activity
{
  private ActivityBuilder_PpMFBY_Activity() {}

  @Binds
  @IntoMap
  @ClassKey(PMFBY_Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PMFBY_ActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PMFBY_ActivitySubcomponent extends AndroidInjector<PMFBY_Activity> {
    /**
     * Dagger generates this factory; its create call receives the instance and returns an injector
     * bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PMFBY_Activity> {}

  }
}
