/*
 * Binds the factory of PaymentHappyFamilyFloaterPolicySubcomponent under the
 * PaymentHappyFamilyFloaterPolicy class key, so dagger-android can create that subcomponent and
 * inject instances of the class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.HappyFamilyFloater.PaymentHappyFamilyFloaterPolicy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes it a child of any component that includes this module.
 */
@dagger.Module(subcomponents = ActivityBuilder_PaymentHappyFamilyFloaterPolicy.PaymentHappyFamilyFloaterPolicySubcomponent.class)
public abstract class ActivityBuilder_PaymentHappyFamilyFloaterPolicy
{
  private ActivityBuilder_PaymentHappyFamilyFloaterPolicy() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentHappyFamilyFloaterPolicy.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentHappyFamilyFloaterPolicySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentHappyFamilyFloaterPolicySubcomponent extends AndroidInjector<PaymentHappyFamilyFloaterPolicy> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentHappyFamilyFloaterPolicy> {}

  }
}
