/*
 * Registers PaymentFirePolicyFragmentSubcomponent and puts its factory into the class-keyed
 * injector map under PaymentFirePolicyFragment, so dagger-android can inject that class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.FireInsurancePolicy.PaymentFirePolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_PaymentFirePolicyFragment
{
  /**
   * The module holds only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_PaymentFirePolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentFirePolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFirePolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentFirePolicyFragmentSubcomponent extends AndroidInjector<PaymentFirePolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFirePolicyFragment> {}

  }
}
