/*
 * Provides Dagger Android injection for EmployeeReportActivity. A child subcomponent is declared,
 * and its factory is registered under the activity's class in the injector map.
 */
package com.rensalia.di;

import com.rensalia.Employee.EmployeeReportActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent.class)
public abstract class ActivityBuilder_EmployeeReportActivity
{
  private ActivityBuilder_EmployeeReportActivity() {}

  /**
   * If this entry is absent, dispatching injection for EmployeeReportActivity finds no factory and
   * throws instead of injecting.
   */
  @Binds
  @IntoMap
  @ClassKey(EmployeeReportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmployeeReportActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EmployeeReportActivitySubcomponent extends AndroidInjector<EmployeeReportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmployeeReportActivity> {}

  }
}
