/*
 * Binds a Dagger Android subcomponent factory for HappyCashPaymentFragment into the class-keyed
 * injector map, so the fragment's fields can be filled by dispatch.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent.class)
public abstract class ActivityBuilder_HappyCashPaymentFragment
{
  private ActivityBuilder_HappyCashPaymentFragment() {}

  /**
   * Without this entry, dispatching injection has no factory for HappyCashPaymentFragment and
   * throws.
   */
  @Binds
  @IntoMap
  @ClassKey(HappyCashPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HappyCashPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HappyCashPaymentFragmentSubcomponent extends AndroidInjector<HappyCashPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HappyCashPaymentFragment> {}

  }
}
