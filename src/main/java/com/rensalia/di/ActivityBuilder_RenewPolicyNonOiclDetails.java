/*
 * Registers a Dagger subcomponent for RenewPolicyNonOiclDetails, whose factory is bound under that
 * class key so the dispatching injector can build that class's injector.
 */
package com.rensalia.di;

import com.rensalia.Renewal.RenewPolicyNonOiclDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent.class)
public abstract class ActivityBuilder_RenewPolicyNonOiclDetails
{
  private ActivityBuilder_RenewPolicyNonOiclDetails() {}

  /**
   * Only this signature matters to Dagger: the return type is the map's value type, and the
   * parameter selects the generated Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(RenewPolicyNonOiclDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RenewPolicyNonOiclDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface RenewPolicyNonOiclDetailsSubcomponent extends AndroidInjector<RenewPolicyNonOiclDetails> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RenewPolicyNonOiclDetails> {}

  }
}
