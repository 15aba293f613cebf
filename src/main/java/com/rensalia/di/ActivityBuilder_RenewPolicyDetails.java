/*
 * Registers the Dagger subcomponent that injects RenewPolicyDetails and binds its factory under
 * that class key in Dagger Android's injector map.
 */
package com.rensalia.di;

import com.rensalia.Renewal.RenewPolicyDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent.class)
public abstract class ActivityBuilder_RenewPolicyDetails
{
  /**
   * Private because only Dagger reads this module; its single binding is abstract, so no instance
   * is ever needed.
   */
  private ActivityBuilder_RenewPolicyDetails() {}

  @Binds
  @IntoMap
  @ClassKey(RenewPolicyDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RenewPolicyDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface RenewPolicyDetailsSubcomponent extends AndroidInjector<RenewPolicyDetails> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RenewPolicyDetails> {}

  }
}
