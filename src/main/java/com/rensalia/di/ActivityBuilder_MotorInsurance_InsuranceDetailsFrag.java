/*
 * Supplies dagger-android with a way to inject MotorInsurance_InsuranceDetailsFrag: the module
 * declares its subcomponent and places the subcomponent factory into the injector map under that
 * class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_InsuranceDetailsFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_MotorInsurance_InsuranceDetailsFrag.MotorInsurance_InsuranceDetailsFragSubcomponent.class)
public abstract class ActivityBuilder_MotorInsurance_InsuranceDetailsFrag
{
  /**
   * Only abstract declarations live here, so the module is never instantiated.
   */
  private ActivityBuilder_MotorInsurance_InsuranceDetailsFrag() {}

  @Binds
  @IntoMap
  @ClassKey(MotorInsurance_InsuranceDetailsFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MotorInsurance_InsuranceDetailsFragSubcomponent.Factory builder);

  @Subcomponent
  public interface MotorInsurance_InsuranceDetailsFragSubcomponent extends AndroidInjector<MotorInsurance_InsuranceDetailsFrag> {
    /**
     * Dagger implements this factory, and create builds one subcomponent per injected instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MotorInsurance_InsuranceDetailsFrag> {}

  }
}
