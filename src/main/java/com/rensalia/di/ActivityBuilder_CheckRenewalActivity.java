/*
 * Lets Dagger inject CheckRenewalActivity: the subcomponent declared below is reachable through
 * its factory, bound into the map under that activity class.
 */
package com.rensalia.di;

import com.rensalia.ui.CheckRenewalActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent.class)
public abstract class ActivityBuilder_CheckRenewalActivity
{
  private ActivityBuilder_CheckRenewalActivity() {}

  /**
   * Abstract with no body; Dagger substitutes its own implementation of the Factory interface.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckRenewalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckRenewalActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CheckRenewalActivitySubcomponent extends AndroidInjector<CheckRenewalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckRenewalActivity> {}

  }
}
