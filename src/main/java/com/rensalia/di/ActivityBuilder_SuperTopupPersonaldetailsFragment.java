/*
 * Registers the injector for SuperTopupPersonaldetailsFragment, contributing the factory of a
 * dedicated subcomponent to the injector-factory map under that fragment's class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupPersonaldetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SuperTopupPersonaldetailsFragment.SuperTopupPersonaldetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_SuperTopupPersonaldetailsFragment
{
  private ActivityBuilder_SuperTopupPersonaldetailsFragment() {}

  /**
   * Binding by interface means no factory object is written here; Dagger supplies the
   * subcomponent's Factory implementation and stores it as the map value for
   * SuperTopupPersonaldetailsFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SuperTopupPersonaldetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuperTopupPersonaldetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SuperTopupPersonaldetailsFragmentSubcomponent extends AndroidInjector<SuperTopupPersonaldetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuperTopupPersonaldetailsFragment> {}

  }
}
