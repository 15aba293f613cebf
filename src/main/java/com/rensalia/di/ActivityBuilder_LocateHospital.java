/*
 * Adds LocateHospitalSubcomponent as a child of the including component and binds its factory into
 * the class-keyed injector map, so LocateHospital objects can be injected.
 */
package com.rensalia.di;

import com.rensalia.Customer.LocateHospital;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes it a child of any component that installs this
 * module.
 */
@dagger.Module(subcomponents = ActivityBuilder_LocateHospital.LocateHospitalSubcomponent.class)
public abstract class ActivityBuilder_LocateHospital
{
  private ActivityBuilder_LocateHospital() {}

  @Binds
  @IntoMap
  @ClassKey(LocateHospital.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocateHospitalSubcomponent.Factory builder);

  @Subcomponent
  public interface LocateHospitalSubcomponent extends AndroidInjector<LocateHospital> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocateHospital> {}

  }
}
