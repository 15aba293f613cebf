/*
 * Adds CancerPolicyTestFragment to Dagger's class-keyed injector map, backed by the subcomponent
 * declared below, so its members can be injected.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.CancerProtectPolicy.CancerPolicyTestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent.class)
public abstract class ActivityBuilder_CancerPolicyTestFragment
{
  private ActivityBuilder_CancerPolicyTestFragment() {}

  /**
   * Requires this module in a parent component; otherwise an injection request for this fragment
   * finds no factory for it.
   */
  @Binds
  @IntoMap
  @ClassKey(CancerPolicyTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancerPolicyTestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CancerPolicyTestFragmentSubcomponent extends AndroidInjector<CancerPolicyTestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancerPolicyTestFragment> {}

  }
}
