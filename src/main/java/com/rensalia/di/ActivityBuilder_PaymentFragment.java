/*
 * Declares PaymentFragmentSubcomponent and binds its factory under the PaymentFragment class key,
 * letting dagger-android build the subcomponent and inject a PaymentFragment instance.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent.class)
public abstract class ActivityBuilder_PaymentFragment
{
  private ActivityBuilder_PaymentFragment() {}

  /**
   * Binds aliases the generated factory to the map's wildcard factory type, with no runtime code.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {}

  }
}
