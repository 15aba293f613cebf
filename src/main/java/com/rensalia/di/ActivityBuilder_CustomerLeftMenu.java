/*
 * Declares a Dagger subcomponent for CustomerLeftMenu and binds its factory into the injector map
 * under the CustomerLeftMenu class.
 */
package com.rensalia.di;

import com.rensalia.Customer.CustomerLeftMenu;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent.class)
public abstract class ActivityBuilder_CustomerLeftMenu
{
  private ActivityBuilder_CustomerLeftMenu() {}

  /**
   * Present in the map only when this module is included in a parent component; Dagger never calls
   * the method itself.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerLeftMenu.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerLeftMenuSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomerLeftMenuSubcomponent extends AndroidInjector<CustomerLeftMenu> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerLeftMenu> {}

  }
}
