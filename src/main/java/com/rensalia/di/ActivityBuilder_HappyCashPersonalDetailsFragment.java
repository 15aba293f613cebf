/*
 * Declares the Dagger subcomponent for HappyCashPersonalDetailsFragment and registers its factory
 * under the fragment's class. Dispatching injection can then build the subcomponent whenever an
 * instance is injected.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPersonalDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_HappyCashPersonalDetailsFragment.HappyCashPersonalDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_HappyCashPersonalDetailsFragment
{
  private ActivityBuilder_HappyCashPersonalDetailsFragment() {}

  /**
   * The entry is merged with those of every other included module into one map, so the key must be
   * unique.
   */
  @Binds
  @IntoMap
  @ClassKey(HappyCashPersonalDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HappyCashPersonalDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HappyCashPersonalDetailsFragmentSubcomponent extends AndroidInjector<HappyCashPersonalDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HappyCashPersonalDetailsFragment> {}

  }
}
