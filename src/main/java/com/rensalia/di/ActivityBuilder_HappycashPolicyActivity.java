/*
 * Makes HappycashPolicyActivity injectable with Dagger Android through a dedicated subcomponent
 * whose factory is bound into the class-keyed injector map.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.HappyCashPolicy.HappycashPolicyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent.class)
public abstract class ActivityBuilder_HappycashPolicyActivity
{
  private ActivityBuilder_HappycashPolicyActivity() {}

  /**
   * HappycashPolicyActivity and HappycashpolicyFragment are distinct keys, so each gets its own
   * factory entry.
   */
  @Binds
  @IntoMap
  @ClassKey(HappycashPolicyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HappycashPolicyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HappycashPolicyActivitySubcomponent extends AndroidInjector<HappycashPolicyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HappycashPolicyActivity> {}

  }
}
