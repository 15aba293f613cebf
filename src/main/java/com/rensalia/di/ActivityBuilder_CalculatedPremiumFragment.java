/*
 * Registers the CalculatedPremiumFragment imported from the FlightCouponPolicyFragment package in
 * Dagger's class-keyed injector map through its own subcomponent.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent.class)
public abstract class ActivityBuilder_CalculatedPremiumFragment
{
  private ActivityBuilder_CalculatedPremiumFragment() {}

  /**
   * The key is that exact class; a same-named class from another package would be a separate key.
   */
  @Binds
  @IntoMap
  @ClassKey(CalculatedPremiumFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalculatedPremiumFragmentSubcomponent.Factory builder);

  /**
   * Its factory's create takes the fragment instance and builds a one-off injector for it.
   */
  @Subcomponent
  public interface CalculatedPremiumFragmentSubcomponent extends AndroidInjector<CalculatedPremiumFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalculatedPremiumFragment> {}

  }
}
