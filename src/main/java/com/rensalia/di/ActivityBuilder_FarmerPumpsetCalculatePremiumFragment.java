/*
 * Enables Dagger injection of FarmerPumpsetCalculatePremiumFragment. The module declares a
 * subcomponent for it and contributes the subcomponent factory to the map that dispatching
 * injection searches by class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetCalculatePremiumFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent.class)
public abstract class ActivityBuilder_FarmerPumpsetCalculatePremiumFragment
{
  private ActivityBuilder_FarmerPumpsetCalculatePremiumFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FarmerPumpsetCalculatePremiumFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FarmerPumpsetCalculatePremiumFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent carries no modules of its own, so it injects only from bindings visible in
   * its parent.
   */
  @Subcomponent
  public interface FarmerPumpsetCalculatePremiumFragmentSubcomponent extends AndroidInjector<FarmerPumpsetCalculatePremiumFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FarmerPumpsetCalculatePremiumFragment> {}

  }
}
