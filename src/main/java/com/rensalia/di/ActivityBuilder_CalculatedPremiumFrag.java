/*
 * Lets Dagger inject CalculatedPremiumFrag by placing its subcomponent factory in the class-keyed
 * map of injector factories.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.CalculatedPremiumFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent.class)
public abstract class ActivityBuilder_CalculatedPremiumFrag
{
  private ActivityBuilder_CalculatedPremiumFrag() {}

  /**
   * Keyed by CalculatedPremiumFrag, a different class from the CalculatedPremiumFragment in the
   * FlightCouponPolicyFragment package, so the two map entries do not clash.
   */
  @Binds
  @IntoMap
  @ClassKey(CalculatedPremiumFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalculatedPremiumFragSubcomponent.Factory builder);

  @Subcomponent
  public interface CalculatedPremiumFragSubcomponent extends AndroidInjector<CalculatedPremiumFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalculatedPremiumFrag> {}

  }
}
