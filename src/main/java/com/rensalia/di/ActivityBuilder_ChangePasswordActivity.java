/*
 * Registers ChangePasswordActivity in Dagger's class-keyed map of injector factories through a
 * subcomponent declared alongside.
 */
package com.rensalia.di;

import com.rensalia.ui.ChangePasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_ChangePasswordActivity
{
  private ActivityBuilder_ChangePasswordActivity() {}

  /**
   * Takes effect only in the component that lists this module; there the activity's injection
   * finds this factory by its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {}

  }
}
