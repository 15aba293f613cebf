/*
 * Registers the Dagger subcomponent that injects RenewPolicies, binding its factory into the
 * class-keyed injector map used by Dagger Android.
 */
package com.rensalia.di;

import com.rensalia.Renewal.RenewPolicies;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent.class)
public abstract class ActivityBuilder_RenewPolicies
{
  private ActivityBuilder_RenewPolicies() {}

  @Binds
  @IntoMap
  @ClassKey(RenewPolicies.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RenewPoliciesSubcomponent.Factory builder);

  @Subcomponent
  public interface RenewPoliciesSubcomponent extends AndroidInjector<RenewPolicies> {
    /**
     * Dagger generates this factory; it has no members beyond the inherited create method.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RenewPolicies> {}

  }
}
