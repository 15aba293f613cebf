/*
 * Binds the factory of OrientalDenguePaymentFragmentSubcomponent into dagger-android's injector
 * map keyed by OrientalDenguePaymentFragment, making that class injectable through the
 * subcomponent.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDenguePaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent.class)
public abstract class ActivityBuilder_OrientalDenguePaymentFragment
{
  /**
   * The module is a holder of abstract bindings and is never instantiated.
   */
  private ActivityBuilder_OrientalDenguePaymentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrientalDenguePaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrientalDenguePaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrientalDenguePaymentFragmentSubcomponent extends AndroidInjector<OrientalDenguePaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrientalDenguePaymentFragment> {}

  }
}
