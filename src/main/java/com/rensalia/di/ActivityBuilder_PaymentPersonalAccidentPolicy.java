/*
 * Contributes the factory of PaymentPersonalAccidentPolicySubcomponent to dagger-android's
 * class-keyed map under PaymentPersonalAccidentPolicy, letting that class be injected through the
 * subcomponent.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.PersonalAccident.PaymentPersonalAccidentPolicy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PaymentPersonalAccidentPolicy.PaymentPersonalAccidentPolicySubcomponent.class)
public abstract class ActivityBuilder_PaymentPersonalAccidentPolicy
{
  /**
   * The module carries abstract bindings only and is never instantiated.
   */
  private ActivityBuilder_PaymentPersonalAccidentPolicy() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentPersonalAccidentPolicy.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentPersonalAccidentPolicySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentPersonalAccidentPolicySubcomponent extends AndroidInjector<PaymentPersonalAccidentPolicy> {
    /**
     * Dagger generates this factory, and create builds one subcomponent per injected instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentPersonalAccidentPolicy> {}

  }
}
