/*
 * Lets Dagger inject AddBusinessRequestActivity: the module declares a subcomponent for it and
 * puts that subcomponent's factory into the class-keyed injector map of whichever component
 * includes this module.
 */
package com.rensalia.di;

import com.rensalia.ui.AddBusinessRequestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_AddBusinessRequestActivity.AddBusinessRequestActivitySubcomponent.class)
public abstract class ActivityBuilder_AddBusinessRequestActivity
{
  private ActivityBuilder_AddBusinessRequestActivity() {}

  /**
   * Keyed by the exact class AddBusinessRequestActivity, so a duplicate key elsewhere in the same
   * graph is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(AddBusinessRequestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddBusinessRequestActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddBusinessRequestActivitySubcomponent extends AndroidInjector<AddBusinessRequestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBusinessRequestActivity> {}

  }
}
