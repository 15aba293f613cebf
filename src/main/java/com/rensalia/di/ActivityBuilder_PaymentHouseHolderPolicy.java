/*
 * Declares PaymentHouseHolderPolicySubcomponent and binds its factory into the injector map keyed
 * by PaymentHouseHolderPolicy, letting dagger-android inject that class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.HouseholderPolicy.PaymentHouseHolderPolicy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent.class)
public abstract class ActivityBuilder_PaymentHouseHolderPolicy
{
  /**
   * Abstract bindings only, so the module is never instantiated.
   */
  private ActivityBuilder_PaymentHouseHolderPolicy() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentHouseHolderPolicy.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentHouseHolderPolicySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentHouseHolderPolicySubcomponent extends AndroidInjector<PaymentHouseHolderPolicy> {
    /**
     * Dagger implements this factory, and each create call builds a subcomponent for one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentHouseHolderPolicy> {}

  }
}
