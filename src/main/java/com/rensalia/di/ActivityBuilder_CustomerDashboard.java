/*
 * Makes CustomerDashboard injectable by placing its subcomponent's factory in Dagger's map of
 * injector factories keyed by class.
 */
package com.rensalia.di;

import com.rensalia.Customer.CustomerDashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent.class)
public abstract class ActivityBuilder_CustomerDashboard
{
  private ActivityBuilder_CustomerDashboard() {}

  @Binds
  @IntoMap
  @ClassKey(CustomerDashboard.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerDashboardSubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent that combines the parent's bindings with this one
   * CustomerDashboard instance.
   */
  @Subcomponent
  public interface CustomerDashboardSubcomponent extends AndroidInjector<CustomerDashboard> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerDashboard> {}

  }
}
