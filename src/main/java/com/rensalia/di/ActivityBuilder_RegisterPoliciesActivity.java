/*
 * Adds RegisterPoliciesActivity to the class-keyed map of injector factories that Dagger Android
 * uses, through the subcomponent declared here.
 */
package com.rensalia.di;

import com.rensalia.ui.RegisterPoliciesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent.class)
public abstract class ActivityBuilder_RegisterPoliciesActivity
{
  private ActivityBuilder_RegisterPoliciesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterPoliciesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterPoliciesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RegisterPoliciesActivitySubcomponent extends AndroidInjector<RegisterPoliciesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterPoliciesActivity> {}

  }
}
