/*
 * Sets up injection for FarmerPumsetInsuranceDetailsFragment. The module declares its Dagger
 * subcomponent and places the subcomponent factory in the class-keyed map, where a dispatching
 * injector looks it up per instance.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumsetInsuranceDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_FarmerPumsetInsuranceDetailsFragment
{
  private ActivityBuilder_FarmerPumsetInsuranceDetailsFragment() {}

  /**
   * The key uses the class name exactly as spelled here. The dispatcher matches it against the
   * injected object's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(FarmerPumsetInsuranceDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FarmerPumsetInsuranceDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FarmerPumsetInsuranceDetailsFragmentSubcomponent extends AndroidInjector<FarmerPumsetInsuranceDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FarmerPumsetInsuranceDetailsFragment> {}

  }
}
