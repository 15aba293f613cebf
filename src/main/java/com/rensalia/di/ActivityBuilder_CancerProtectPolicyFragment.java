/*
 * Binds the injector factory for CancerProtectPolicyFragment into Dagger's class-keyed map,
 * through the subcomponent declared here.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CancerProtectPolicyFragment.CancerProtectPolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_CancerProtectPolicyFragment
{
  private ActivityBuilder_CancerProtectPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CancerProtectPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancerProtectPolicyFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent component's bindings and the fragment instance handed to its
   * factory, with no modules of its own.
   */
  @Subcomponent
  public interface CancerProtectPolicyFragmentSubcomponent extends AndroidInjector<CancerProtectPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancerProtectPolicyFragment> {}

  }
}
