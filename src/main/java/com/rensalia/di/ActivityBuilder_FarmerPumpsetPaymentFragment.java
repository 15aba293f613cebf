/*
 * Binds a Dagger Android subcomponent factory for FarmerPumpsetPaymentFragment into the
 * class-keyed injector map, so the fragment can be member-injected by dispatch.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent.class)
public abstract class ActivityBuilder_FarmerPumpsetPaymentFragment
{
  private ActivityBuilder_FarmerPumpsetPaymentFragment() {}

  /**
   * The method is abstract, and Dagger generates the wiring. The key class must match the injected
   * instance's exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(FarmerPumpsetPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FarmerPumpsetPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FarmerPumpsetPaymentFragmentSubcomponent extends AndroidInjector<FarmerPumpsetPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FarmerPumpsetPaymentFragment> {}

  }
}
