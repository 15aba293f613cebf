/*
 * Declares PaymentMotorPolicySubcomponent and binds its factory under the PaymentMotorPolicy class
 * key, letting dagger-android inject instances of that class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.MotorInsurance.PaymentMotorPolicy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PaymentMotorPolicy.PaymentMotorPolicySubcomponent.class)
public abstract class ActivityBuilder_PaymentMotorPolicy
{
  private ActivityBuilder_PaymentMotorPolicy() {}

  /**
   * Binds aliases the generated factory to the map's wildcard factory type, adding no runtime
   * code.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentMotorPolicy.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentMotorPolicySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentMotorPolicySubcomponent extends AndroidInjector<PaymentMotorPolicy> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentMotorPolicy> {}

  }
}
