/*
 * Makes FireInsurancedetailsFragment injectable via Dagger Android. It declares a child
 * subcomponent whose factory is bound into the map consulted by dispatching injection.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancedetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_FireInsurancedetailsFragment
{
  private ActivityBuilder_FireInsurancedetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FireInsurancedetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FireInsurancedetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FireInsurancedetailsFragmentSubcomponent extends AndroidInjector<FireInsurancedetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FireInsurancedetailsFragment> {}

  }
}
