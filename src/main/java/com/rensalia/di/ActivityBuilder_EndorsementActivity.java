/*
 * Registers EndorsementActivity with Dagger Android through a subcomponent factory bound into the
 * class-keyed multibinding map.
 */
package com.rensalia.di;

import com.rensalia.ui.EndorsementActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it can reach that parent's bindings.
 */
@dagger.Module(subcomponents = ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent.class)
public abstract class ActivityBuilder_EndorsementActivity
{
  private ActivityBuilder_EndorsementActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EndorsementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EndorsementActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EndorsementActivitySubcomponent extends AndroidInjector<EndorsementActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EndorsementActivity> {}

  }
}
