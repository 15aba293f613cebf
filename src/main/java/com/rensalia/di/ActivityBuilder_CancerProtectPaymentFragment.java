/*
 * Registers a subcomponent factory for CancerProtectPaymentFragment in Dagger's multibound map of
 * injector factories keyed by class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent.class)
public abstract class ActivityBuilder_CancerProtectPaymentFragment
{
  private ActivityBuilder_CancerProtectPaymentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CancerProtectPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancerProtectPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CancerProtectPaymentFragmentSubcomponent extends AndroidInjector<CancerProtectPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancerProtectPaymentFragment> {}

  }
}
