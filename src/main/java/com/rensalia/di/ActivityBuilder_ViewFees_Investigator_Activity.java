/*
 * Makes ViewFees_Investigator_Activity injectable: the module declares a subcomponent for the
 * activity and contributes its factory to the injector map, keyed by the activity's class.
 */
package com.rensalia.di;

import com.rensalia.Investigator.view_fees.ViewFees_Investigator_Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent.class)
public abstract class ActivityBuilder_ViewFees_Investigator_Activity
{
  private ActivityBuilder_ViewFees_Investigator_Activity() {}

  @Binds
  @IntoMap
  @ClassKey(ViewFees_Investigator_Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ViewFees_Investigator_ActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ViewFees_Investigator_ActivitySubcomponent extends AndroidInjector<ViewFees_Investigator_Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewFees_Investigator_Activity> {}

  }
}
