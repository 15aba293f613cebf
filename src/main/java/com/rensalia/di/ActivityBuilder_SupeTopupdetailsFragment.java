/*
 * Makes SupeTopupdetailsFragment injectable: a subcomponent scoped to that fragment is declared,
 * and its factory is added to the map of injector factories keyed by class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SupeTopupdetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_SupeTopupdetailsFragment
{
  private ActivityBuilder_SupeTopupdetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SupeTopupdetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupeTopupdetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SupeTopupdetailsFragmentSubcomponent extends AndroidInjector<SupeTopupdetailsFragment> {
    /**
     * Dagger implements this factory; its create method takes the fragment instance and returns
     * the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupeTopupdetailsFragment> {}

  }
}
