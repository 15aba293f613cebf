/*
 * Declares a Dagger subcomponent for BuyNewPolicy and maps its factory under the BuyNewPolicy
 * class so that type can be injected.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.BuyNewPolicy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent.class)
public abstract class ActivityBuilder_BuyNewPolicy
{
  /**
   * Never instantiated; Dagger uses only the abstract binding and the module annotation.
   */
  private ActivityBuilder_BuyNewPolicy() {}

  @Binds
  @IntoMap
  @ClassKey(BuyNewPolicy.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuyNewPolicySubcomponent.Factory builder);

  @Subcomponent
  public interface BuyNewPolicySubcomponent extends AndroidInjector<BuyNewPolicy> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BuyNewPolicy> {}

  }
}
