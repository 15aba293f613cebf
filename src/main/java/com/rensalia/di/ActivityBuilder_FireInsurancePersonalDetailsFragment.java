/*
 * Registers a Dagger Android subcomponent for FireInsurancePersonalDetailsFragment and contributes
 * its factory to the class-keyed injector map. This lets dispatching injection create the
 * subcomponent and inject the fragment's members.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancePersonalDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_FireInsurancePersonalDetailsFragment.FireInsurancePersonalDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_FireInsurancePersonalDetailsFragment
{
  private ActivityBuilder_FireInsurancePersonalDetailsFragment() {}

  /**
   * A repeated key for this class in the merged map is a compile-time error in Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(FireInsurancePersonalDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FireInsurancePersonalDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FireInsurancePersonalDetailsFragmentSubcomponent extends AndroidInjector<FireInsurancePersonalDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FireInsurancePersonalDetailsFragment> {}

  }
}
