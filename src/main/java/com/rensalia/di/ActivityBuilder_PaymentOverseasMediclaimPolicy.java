/*
 * Declares PaymentOverseasMediclaimPolicySubcomponent and binds its factory into the injector map
 * keyed by PaymentOverseasMediclaimPolicy, so dagger-android can inject that class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.OverseasMediclaim.PaymentOverseasMediclaimPolicy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PaymentOverseasMediclaimPolicy.PaymentOverseasMediclaimPolicySubcomponent.class)
public abstract class ActivityBuilder_PaymentOverseasMediclaimPolicy
{
  private ActivityBuilder_PaymentOverseasMediclaimPolicy() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentOverseasMediclaimPolicy.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentOverseasMediclaimPolicySubcomponent.Factory builder);

  /**
   * No modules are listed, so only parent bindings and the instance are visible inside.
   */
  @Subcomponent
  public interface PaymentOverseasMediclaimPolicySubcomponent extends AndroidInjector<PaymentOverseasMediclaimPolicy> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentOverseasMediclaimPolicy> {}

  }
}
