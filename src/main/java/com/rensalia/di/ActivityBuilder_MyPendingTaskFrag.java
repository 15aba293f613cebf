/*
 * Declares MyPendingTaskFragSubcomponent and puts its factory into the injector map under
 * MyPendingTaskFrag, which lets dagger-android inject that class.
 */
package com.rensalia.di;

import com.rensalia.Surveyor.MyPendingTaskFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes it a child of any component that installs this module.
 */
@dagger.Module(subcomponents = ActivityBuilder_MyPendingTaskFrag.MyPendingTaskFragSubcomponent.class)
public abstract class ActivityBuilder_MyPendingTaskFrag
{
  private ActivityBuilder_MyPendingTaskFrag() {}

  @Binds
  @IntoMap
  @ClassKey(MyPendingTaskFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyPendingTaskFragSubcomponent.Factory builder);

  @Subcomponent
  public interface MyPendingTaskFragSubcomponent extends AndroidInjector<MyPendingTaskFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPendingTaskFrag> {}

  }
}
