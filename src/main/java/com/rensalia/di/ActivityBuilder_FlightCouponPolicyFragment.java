/*
 * Wires FlightCouponPolicyFragment into Dagger Android. The module pairs the fragment with a
 * subcomponent and publishes the subcomponent's factory under the fragment's class key.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.FlightCouponPolicyFragment.FlightCouponPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_FlightCouponPolicyFragment.FlightCouponPolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_FlightCouponPolicyFragment
{
  private ActivityBuilder_FlightCouponPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FlightCouponPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlightCouponPolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FlightCouponPolicyFragmentSubcomponent extends AndroidInjector<FlightCouponPolicyFragment> {
    /**
     * The generated factory's create call takes the FlightCouponPolicyFragment instance and
     * returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlightCouponPolicyFragment> {}

  }
}
