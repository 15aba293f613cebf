/*
 * Registers OfficeDetailsSubcomponent and places its factory in dagger-android's class-keyed map
 * under OfficeDetails, which makes that class injectable.
 */
package com.rensalia.di;

import com.rensalia.Customer.OfficeDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it to whatever component includes this module.
 */
@dagger.Module(subcomponents = ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent.class)
public abstract class ActivityBuilder_OfficeDetails
{
  private ActivityBuilder_OfficeDetails() {}

  @Binds
  @IntoMap
  @ClassKey(OfficeDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfficeDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface OfficeDetailsSubcomponent extends AndroidInjector<OfficeDetails> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfficeDetails> {}

  }
}
