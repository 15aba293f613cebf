/*
 * Registers IntimateClaimFragment with Dagger Android. The module declares its subcomponent and
 * contributes the subcomponent factory to the multibound map keyed by class.
 */
package com.rensalia.di;

import com.rensalia.Claim.IntimateClaimFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent.class)
public abstract class ActivityBuilder_IntimateClaimFragment
{
  private ActivityBuilder_IntimateClaimFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IntimateClaimFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntimateClaimFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface IntimateClaimFragmentSubcomponent extends AndroidInjector<IntimateClaimFragment> {
    /**
     * The generated factory takes the IntimateClaimFragment instance and returns a subcomponent
     * that injects its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntimateClaimFragment> {}

  }
}
