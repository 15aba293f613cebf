/*
 * Adds FarmerPumpsetPersonalDetailsFragment to Dagger Android's dispatch table. It declares a
 * child subcomponent and registers its factory under the fragment's class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPersonalDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_FarmerPumpsetPersonalDetailsFragment
{
  private ActivityBuilder_FarmerPumpsetPersonalDetailsFragment() {}

  /**
   * The factory is bound as a wildcard AndroidInjector.Factory so that entries for different
   * classes can share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(FarmerPumpsetPersonalDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FarmerPumpsetPersonalDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FarmerPumpsetPersonalDetailsFragmentSubcomponent extends AndroidInjector<FarmerPumpsetPersonalDetailsFragment> {
    /**
     * Dagger generates the implementation; create takes the fragment instance and yields its
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FarmerPumpsetPersonalDetailsFragment> {}

  }
}
