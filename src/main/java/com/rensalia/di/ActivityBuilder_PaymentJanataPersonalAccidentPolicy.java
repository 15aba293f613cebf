/*
 * Declares PaymentJanataPersonalAccidentPolicySubcomponent and contributes its factory under the
 * PaymentJanataPersonalAccidentPolicy class key, so dagger-android can inject instances of that
 * class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.JanataPersonalAccident.PaymentJanataPersonalAccidentPolicy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it as a child of whatever component installs this module.
 */
@dagger.Module(subcomponents = ActivityBuilder_PaymentJanataPersonalAccidentPolicy.PaymentJanataPersonalAccidentPolicySubcomponent.class)
public abstract class ActivityBuilder_PaymentJanataPersonalAccidentPolicy
{
  private ActivityBuilder_PaymentJanataPersonalAccidentPolicy() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentJanataPersonalAccidentPolicy.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentJanataPersonalAccidentPolicySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentJanataPersonalAccidentPolicySubcomponent extends AndroidInjector<PaymentJanataPersonalAccidentPolicy> {
    /**
     * Dagger generates this factory; create builds one subcomponent per injected instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentJanataPersonalAccidentPolicy> {}

  }
}
