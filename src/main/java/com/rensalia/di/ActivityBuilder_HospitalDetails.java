/*
 * Sets up Dagger Android injection for HospitalDetails by declaring its subcomponent and adding
 * the subcomponent factory to the class-keyed map.
 */
package com.rensalia.di;

import com.rensalia.Customer.HospitalDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent.class)
public abstract class ActivityBuilder_HospitalDetails
{
  private ActivityBuilder_HospitalDetails() {}

  @Binds
  @IntoMap
  @ClassKey(HospitalDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HospitalDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface HospitalDetailsSubcomponent extends AndroidInjector<HospitalDetails> {
    /**
     * Dagger generates this factory, and each create call produces a new subcomponent for the
     * given instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HospitalDetails> {}

  }
}
