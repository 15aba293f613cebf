/*
 * Registers PaymentIndividualMediclaimPolicySubcomponent and places its factory in
 * dagger-android's class-keyed map under PaymentIndividualMediclaimPolicy, making that class
 * injectable.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.IndividualMediclaim.PaymentIndividualMediclaimPolicy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PaymentIndividualMediclaimPolicy.PaymentIndividualMediclaimPolicySubcomponent.class)
public abstract class ActivityBuilder_PaymentIndividualMediclaimPolicy
{
  private ActivityBuilder_PaymentIndividualMediclaimPolicy() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentIndividualMediclaimPolicy.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentIndividualMediclaimPolicySubcomponent.Factory builder);

  /**
   * Without modules of its own, the subcomponent sees parent bindings plus the instance.
   */
  @Subcomponent
  public interface PaymentIndividualMediclaimPolicySubcomponent extends AndroidInjector<PaymentIndividualMediclaimPolicy> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentIndividualMediclaimPolicy> {}

  }
}
