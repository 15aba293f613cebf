/*
 * Registers BasePolicyActivity with Dagger's per-class injector map through its own subcomponent
 * and factory.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent.class)
public abstract class ActivityBuilder_BasePolicyActivity
{
  private ActivityBuilder_BasePolicyActivity() {}

  /**
   * The key is BasePolicyActivity itself; a subclass instance is looked up under its own class and
   * does not match this entry, so it needs its own binding.
   */
  @Binds
  @IntoMap
  @ClassKey(BasePolicyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BasePolicyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BasePolicyActivitySubcomponent extends AndroidInjector<BasePolicyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BasePolicyActivity> {}

  }
}
