/*
 * Declares PaymentGatewayViewSubcomponent and contributes its factory to dagger-android's map
 * keyed by PaymentGatewayView, which makes that class injectable.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.PaymentGatewayView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent.class)
public abstract class ActivityBuilder_PaymentGatewayView
{
  private ActivityBuilder_PaymentGatewayView() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentGatewayView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentGatewayViewSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentGatewayViewSubcomponent extends AndroidInjector<PaymentGatewayView> {
    /**
     * Dagger generates this factory; create builds one subcomponent for each injected instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentGatewayView> {}

  }
}
