/*
 * Lets Dagger inject CustomerRegistrationOfficialAddress by declaring a subcomponent for it and
 * mapping that subcomponent's factory under its class.
 */
package com.rensalia.di;

import com.rensalia.Customer.CustomerRegistrationOfficialAddress;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CustomerRegistrationOfficialAddress.CustomerRegistrationOfficialAddressSubcomponent.class)
public abstract class ActivityBuilder_CustomerRegistrationOfficialAddress
{
  private ActivityBuilder_CustomerRegistrationOfficialAddress() {}

  /**
   * The other CustomerRegistration modules use different class keys, so their entries and this one
   * do not collide.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerRegistrationOfficialAddress.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerRegistrationOfficialAddressSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomerRegistrationOfficialAddressSubcomponent extends AndroidInjector<CustomerRegistrationOfficialAddress> {
    /**
     * The factory's input is the instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerRegistrationOfficialAddress> {}

  }
}
