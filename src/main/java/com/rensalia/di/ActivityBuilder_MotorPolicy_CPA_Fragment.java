/*
 * Registers MotorPolicy_CPA_FragmentSubcomponent and binds its factory into the injector map keyed
 * by MotorPolicy_CPA_Fragment, making that class injectable through dagger-android.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.motor_CPA.MotorPolicy_CPA_Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent.class)
public abstract class ActivityBuilder_MotorPolicy_CPA_Fragment
{
  private ActivityBuilder_MotorPolicy_CPA_Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(MotorPolicy_CPA_Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MotorPolicy_CPA_FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MotorPolicy_CPA_FragmentSubcomponent extends AndroidInjector<MotorPolicy_CPA_Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MotorPolicy_CPA_Fragment> {}

  }
}
