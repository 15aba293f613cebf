/*
 * Wires IndividualMediclaimPolicy_New_Fragment into Dagger Android. The module pairs it with a
 * child subcomponent and binds the subcomponent's factory under the fragment's class, where
 * dispatching injection looks it up.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicy_New_Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent.class)
public abstract class ActivityBuilder_IndividualMediclaimPolicy_New_Fragment
{
  private ActivityBuilder_IndividualMediclaimPolicy_New_Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(IndividualMediclaimPolicy_New_Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndividualMediclaimPolicy_New_FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface IndividualMediclaimPolicy_New_FragmentSubcomponent extends AndroidInjector<IndividualMediclaimPolicy_New_Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndividualMediclaimPolicy_New_Fragment> {}

  }
}
