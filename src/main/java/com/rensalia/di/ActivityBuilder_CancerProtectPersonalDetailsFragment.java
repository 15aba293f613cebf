/*
 * Enables Dagger member injection for CancerProtectPersonalDetailsFragment through a subcomponent
 * whose factory this module binds under that fragment's class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPersonalDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_CancerProtectPersonalDetailsFragment
{
  private ActivityBuilder_CancerProtectPersonalDetailsFragment() {}

  /**
   * Duplicating this key in another included module breaks the Dagger build, so each fragment
   * class is registered once.
   */
  @Binds
  @IntoMap
  @ClassKey(CancerProtectPersonalDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancerProtectPersonalDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CancerProtectPersonalDetailsFragmentSubcomponent extends AndroidInjector<CancerProtectPersonalDetailsFragment> {
    /**
     * create takes the fragment itself and builds the injector used for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancerProtectPersonalDetailsFragment> {}

  }
}
