/*
 * Declares OrientalDengueKavachFragmentSubcomponent and contributes its factory under the
 * OrientalDengueKavachFragment class key, so dagger-android can inject instances of that class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDengueKavachFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes it a child of any component that installs this module.
 */
@dagger.Module(subcomponents = ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent.class)
public abstract class ActivityBuilder_OrientalDengueKavachFragment
{
  private ActivityBuilder_OrientalDengueKavachFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrientalDengueKavachFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrientalDengueKavachFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, it sees parent bindings plus the injected instance.
   */
  @Subcomponent
  public interface OrientalDengueKavachFragmentSubcomponent extends AndroidInjector<OrientalDengueKavachFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrientalDengueKavachFragment> {}

  }
}
