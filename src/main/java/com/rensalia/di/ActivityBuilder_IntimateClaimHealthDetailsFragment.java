/*
 * Enables injection of IntimateClaimHealthDetailsFragment through Dagger Android. A child
 * subcomponent is declared, and its factory is placed in the class-keyed map that a dispatching
 * injector reads per instance.
 */
package com.rensalia.di;

import com.rensalia.Claim.IntimateClaimHealthDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_IntimateClaimHealthDetailsFragment.IntimateClaimHealthDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_IntimateClaimHealthDetailsFragment
{
  private ActivityBuilder_IntimateClaimHealthDetailsFragment() {}

  /**
   * The value is typed as a wildcard factory so entries for many classes fit one map.
   */
  @Binds
  @IntoMap
  @ClassKey(IntimateClaimHealthDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntimateClaimHealthDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface IntimateClaimHealthDetailsFragmentSubcomponent extends AndroidInjector<IntimateClaimHealthDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntimateClaimHealthDetailsFragment> {}

  }
}
