/*
 * Gives InsuranceDetailsFrag its own Dagger subcomponent and publishes the subcomponent factory
 * into the class-keyed injector map for dispatch-time lookup.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.InsuranceDetailsFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent.class)
public abstract class ActivityBuilder_InsuranceDetailsFrag
{
  private ActivityBuilder_InsuranceDetailsFrag() {}

  /**
   * Lookup uses the instance's exact runtime class, so subclasses of InsuranceDetailsFrag need
   * their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InsuranceDetailsFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsuranceDetailsFragSubcomponent.Factory builder);

  @Subcomponent
  public interface InsuranceDetailsFragSubcomponent extends AndroidInjector<InsuranceDetailsFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsuranceDetailsFrag> {}

  }
}
