/*
 * Registers PaymentNagarikSurakshaPolicySubcomponent and puts its factory into dagger-android's
 * class-keyed map under PaymentNagarikSurakshaPolicy, making that class injectable.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.NagarikSuraksha.PaymentNagarikSurakshaPolicy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes it a child of the including component.
 */
@dagger.Module(subcomponents = ActivityBuilder_PaymentNagarikSurakshaPolicy.PaymentNagarikSurakshaPolicySubcomponent.class)
public abstract class ActivityBuilder_PaymentNagarikSurakshaPolicy
{
  private ActivityBuilder_PaymentNagarikSurakshaPolicy() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentNagarikSurakshaPolicy.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentNagarikSurakshaPolicySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentNagarikSurakshaPolicySubcomponent extends AndroidInjector<PaymentNagarikSurakshaPolicy> {
    /**
     * Dagger implements this factory; each create call yields a subcomponent tied to one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentNagarikSurakshaPolicy> {}

  }
}
