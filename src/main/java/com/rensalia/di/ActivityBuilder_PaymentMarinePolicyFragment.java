/*
 * Binds the factory of PaymentMarinePolicyFragmentSubcomponent into the injector map keyed by
 * PaymentMarinePolicyFragment, so dagger-android can build the subcomponent and inject that class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.MarinePolicy.PaymentMarinePolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PaymentMarinePolicyFragment.PaymentMarinePolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_PaymentMarinePolicyFragment
{
  /**
   * Holding only abstract declarations, the module is never instantiated.
   */
  private ActivityBuilder_PaymentMarinePolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentMarinePolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentMarinePolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentMarinePolicyFragmentSubcomponent extends AndroidInjector<PaymentMarinePolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentMarinePolicyFragment> {}

  }
}
