/*
 * Registers ViewClosedTaskFrag for injection by mapping its class to the factory of a subcomponent
 * declared in this module.
 */
package com.rensalia.di;

import com.rensalia.Surveyor.ViewClosedTaskFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ViewClosedTaskFrag.ViewClosedTaskFragSubcomponent.class)
public abstract class ActivityBuilder_ViewClosedTaskFrag
{
  private ActivityBuilder_ViewClosedTaskFrag() {}

  /**
   * The entry joins one shared Map keyed by Class, so it only takes effect when this module is
   * included in the parent component.
   */
  @Binds
  @IntoMap
  @ClassKey(ViewClosedTaskFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ViewClosedTaskFragSubcomponent.Factory builder);

  @Subcomponent
  public interface ViewClosedTaskFragSubcomponent extends AndroidInjector<ViewClosedTaskFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewClosedTaskFrag> {}

  }
}
