/*
 * Declares the Dagger Android subcomponent for EmployeeDashboard and adds its factory to the
 * multibound map used to dispatch member injection by class.
 */
package com.rensalia.di;

import com.rensalia.Employee.EmployeeDashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent.class)
public abstract class ActivityBuilder_EmployeeDashboard
{
  private ActivityBuilder_EmployeeDashboard() {}

  /**
   * Map entries from every included module merge into one map, so this key must be unique across
   * them.
   */
  @Binds
  @IntoMap
  @ClassKey(EmployeeDashboard.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmployeeDashboardSubcomponent.Factory builder);

  @Subcomponent
  public interface EmployeeDashboardSubcomponent extends AndroidInjector<EmployeeDashboard> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmployeeDashboard> {}

  }
}
