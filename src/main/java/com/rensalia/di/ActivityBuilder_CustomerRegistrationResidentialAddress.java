/*
 * Makes CustomerRegistrationResidentialAddress injectable: the module declares its subcomponent
 * and binds that subcomponent's factory into Dagger's map under the class.
 */
package com.rensalia.di;

import com.rensalia.Customer.CustomerRegistrationResidentialAddress;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CustomerRegistrationResidentialAddress.CustomerRegistrationResidentialAddressSubcomponent.class)
public abstract class ActivityBuilder_CustomerRegistrationResidentialAddress
{
  private ActivityBuilder_CustomerRegistrationResidentialAddress() {}

  /**
   * A second binding for this class key in the same graph would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerRegistrationResidentialAddress.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerRegistrationResidentialAddressSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomerRegistrationResidentialAddressSubcomponent extends AndroidInjector<CustomerRegistrationResidentialAddress> {
    /**
     * Each create call yields a new injector tied to the one instance passed.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerRegistrationResidentialAddress> {}

  }
}
