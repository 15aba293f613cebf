/*
 * Registers CustomerRegistrationPersonalDetails in Dagger's class-keyed injector map through its
 * own subcomponent and factory.
 */
package com.rensalia.di;

import com.rensalia.Customer.CustomerRegistrationPersonalDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CustomerRegistrationPersonalDetails.CustomerRegistrationPersonalDetailsSubcomponent.class)
public abstract class ActivityBuilder_CustomerRegistrationPersonalDetails
{
  private ActivityBuilder_CustomerRegistrationPersonalDetails() {}

  /**
   * Only instances whose runtime class is exactly CustomerRegistrationPersonalDetails resolve to
   * this factory, and only in a component that includes this module.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerRegistrationPersonalDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerRegistrationPersonalDetailsSubcomponent.Factory builder);

  /**
   * No modules are listed, so the subcomponent adds only the injected instance to the parent's
   * bindings.
   */
  @Subcomponent
  public interface CustomerRegistrationPersonalDetailsSubcomponent extends AndroidInjector<CustomerRegistrationPersonalDetails> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerRegistrationPersonalDetails> {}

  }
}
