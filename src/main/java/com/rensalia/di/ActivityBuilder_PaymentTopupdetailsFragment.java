/*
 * Registers PaymentTopupdetailsFragmentSubcomponent and binds its factory into dagger-android's
 * injector map keyed by PaymentTopupdetailsFragment, making that class injectable.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.SuperTopUPHealthPolicy.PaymentTopupdetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_PaymentTopupdetailsFragment
{
  private ActivityBuilder_PaymentTopupdetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentTopupdetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentTopupdetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentTopupdetailsFragmentSubcomponent extends AndroidInjector<PaymentTopupdetailsFragment> {
    /**
     * Dagger implements this factory; each create call builds a subcomponent for one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentTopupdetailsFragment> {}

  }
}
