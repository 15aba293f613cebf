/*
 * Declares the Dagger Android subcomponent for IntimateClaimOtherDetailsFragment and binds its
 * factory into the class-keyed injector map. Dispatching injection then creates the subcomponent
 * and injects the fragment.
 */
package com.rensalia.di;

import com.rensalia.Claim.IntimateClaimOtherDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_IntimateClaimOtherDetailsFragment.IntimateClaimOtherDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_IntimateClaimOtherDetailsFragment
{
  private ActivityBuilder_IntimateClaimOtherDetailsFragment() {}

  /**
   * If two included modules bind this same class key, Dagger rejects the graph at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(IntimateClaimOtherDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntimateClaimOtherDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface IntimateClaimOtherDetailsFragmentSubcomponent extends AndroidInjector<IntimateClaimOtherDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntimateClaimOtherDetailsFragment> {}

  }
}
