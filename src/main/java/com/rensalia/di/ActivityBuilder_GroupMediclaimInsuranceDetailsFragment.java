/*
 * Connects GroupMediclaimInsuranceDetailsFragment to Dagger Android. The module declares a child
 * subcomponent and adds its factory to the class-keyed map, from which a dispatching injector
 * builds the subcomponent and injects the fragment.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.GroupMediclaimPolicy.GroupMediclaimInsuranceDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_GroupMediclaimInsuranceDetailsFragment
{
  private ActivityBuilder_GroupMediclaimInsuranceDetailsFragment() {}

  /**
   * The subcomponent is listed on the module annotation, which lets Dagger generate the Factory
   * implementation bound here.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupMediclaimInsuranceDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupMediclaimInsuranceDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupMediclaimInsuranceDetailsFragmentSubcomponent extends AndroidInjector<GroupMediclaimInsuranceDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupMediclaimInsuranceDetailsFragment> {}

  }
}
