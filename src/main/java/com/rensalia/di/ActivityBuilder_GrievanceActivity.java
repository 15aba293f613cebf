/*
 * Enables Dagger Android injection for GrievanceActivity. A subcomponent is declared, and its
 * factory is registered under the activity's class in the multibound injector map.
 */
package com.rensalia.di;

import com.rensalia.ui.GrievanceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent.class)
public abstract class ActivityBuilder_GrievanceActivity
{
  private ActivityBuilder_GrievanceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GrievanceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GrievanceActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GrievanceActivitySubcomponent extends AndroidInjector<GrievanceActivity> {
    /**
     * The generated factory creates the subcomponent from the GrievanceActivity instance being
     * injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GrievanceActivity> {}

  }
}
