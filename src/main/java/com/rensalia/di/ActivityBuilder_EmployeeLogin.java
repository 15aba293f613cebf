/*
 * Lets EmployeeLogin receive Dagger injection by pairing it with a subcomponent whose factory is
 * bound into the class-keyed injector map.
 */
package com.rensalia.di;

import com.rensalia.Employee.EmployeeLogin;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent.class)
public abstract class ActivityBuilder_EmployeeLogin
{
  private ActivityBuilder_EmployeeLogin() {}

  @Binds
  @IntoMap
  @ClassKey(EmployeeLogin.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmployeeLoginSubcomponent.Factory builder);

  @Subcomponent
  public interface EmployeeLoginSubcomponent extends AndroidInjector<EmployeeLogin> {
    /**
     * The generated factory builds a new subcomponent for each create call, taking the
     * EmployeeLogin instance as its seed.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmployeeLogin> {}

  }
}
