/*
 * Declares PaymentShopkeeperPolicySubcomponent and binds its factory under the
 * PaymentShopkeeperPolicy class key, so dagger-android can inject instances of that class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.ShopkeeperInsurance.PaymentShopkeeperPolicy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it to whatever component includes this module.
 */
@dagger.Module(subcomponents = ActivityBuilder_PaymentShopkeeperPolicy.PaymentShopkeeperPolicySubcomponent.class)
public abstract class ActivityBuilder_PaymentShopkeeperPolicy
{
  private ActivityBuilder_PaymentShopkeeperPolicy() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentShopkeeperPolicy.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentShopkeeperPolicySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentShopkeeperPolicySubcomponent extends AndroidInjector<PaymentShopkeeperPolicy> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentShopkeeperPolicy> {}

  }
}
