/*
 * Declares MotorInsurance_PersonalDetailsSubcomponent and contributes its factory to
 * dagger-android's class-keyed map, so a MotorInsurance_PersonalDetails instance can be injected.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_PersonalDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it as a child of whichever component includes this module.
 */
@dagger.Module(subcomponents = ActivityBuilder_MotorInsurance_PersonalDetails.MotorInsurance_PersonalDetailsSubcomponent.class)
public abstract class ActivityBuilder_MotorInsurance_PersonalDetails
{
  private ActivityBuilder_MotorInsurance_PersonalDetails() {}

  @Binds
  @IntoMap
  @ClassKey(MotorInsurance_PersonalDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MotorInsurance_PersonalDetailsSubcomponent.Factory builder);

  /**
   * Without modules of its own, the subcomponent draws on parent bindings plus the injected
   * instance.
   */
  @Subcomponent
  public interface MotorInsurance_PersonalDetailsSubcomponent extends AndroidInjector<MotorInsurance_PersonalDetails> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MotorInsurance_PersonalDetails> {}

  }
}
