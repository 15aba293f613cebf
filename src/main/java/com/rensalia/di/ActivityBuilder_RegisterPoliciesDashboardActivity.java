/*
 * Registers a Dagger subcomponent for RegisterPoliciesDashboardActivity and binds its factory
 * under that class key, so the dispatching injector picks this subcomponent whenever that class is
 * injected.
 */
package com.rensalia.di;

import com.rensalia.Customer.register_policy.RegisterPoliciesDashboardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_RegisterPoliciesDashboardActivity.RegisterPoliciesDashboardActivitySubcomponent.class)
public abstract class ActivityBuilder_RegisterPoliciesDashboardActivity
{
  private ActivityBuilder_RegisterPoliciesDashboardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterPoliciesDashboardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterPoliciesDashboardActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RegisterPoliciesDashboardActivitySubcomponent extends AndroidInjector<RegisterPoliciesDashboardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterPoliciesDashboardActivity> {}

  }
}
