/*
 * Registers CustomerLogin with Dagger's class-keyed injector map through the subcomponent and
 * factory declared in this module.
 */
package com.rensalia.di;

import com.rensalia.Customer.CustomerLogin;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent.class)
public abstract class ActivityBuilder_CustomerLogin
{
  private ActivityBuilder_CustomerLogin() {}

  @Binds
  @IntoMap
  @ClassKey(CustomerLogin.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerLoginSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomerLoginSubcomponent extends AndroidInjector<CustomerLogin> {
    /**
     * create receives the CustomerLogin instance being injected and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerLogin> {}

  }
}
