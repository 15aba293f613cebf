/*
 * Makes paymentFragment_Cancer injectable by dagger-android: the module declares
 * paymentFragment_CancerSubcomponent and binds its factory into the class-keyed injector map.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.FlightCouponPolicyFragment.paymentFragment_Cancer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PaymentFragment_Cancer.paymentFragment_CancerSubcomponent.class)
public abstract class ActivityBuilder_PaymentFragment_Cancer
{
  private ActivityBuilder_PaymentFragment_Cancer() {}

  @Binds
  @IntoMap
  @ClassKey(paymentFragment_Cancer.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(paymentFragment_CancerSubcomponent.Factory builder);

  /**
   * No modules are listed, so only parent bindings and the instance are available inside.
   */
  @Subcomponent
  public interface paymentFragment_CancerSubcomponent extends AndroidInjector<paymentFragment_Cancer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<paymentFragment_Cancer> {}

  }
}
