/*
 * Adds CustomerRegistrationSubmit to Dagger's class-keyed map of injector factories, using the
 * subcomponent declared below.
 */
package com.rensalia.di;

import com.rensalia.Customer.CustomerRegistrationSubmit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CustomerRegistrationSubmit.CustomerRegistrationSubmitSubcomponent.class)
public abstract class ActivityBuilder_CustomerRegistrationSubmit
{
  /**
   * Private so nothing constructs the module; Dagger reads only its annotations.
   */
  private ActivityBuilder_CustomerRegistrationSubmit() {}

  /**
   * The Factory parameter decides what is bound; Dagger supplies the implementation, so the method
   * never runs.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerRegistrationSubmit.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerRegistrationSubmitSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomerRegistrationSubmitSubcomponent extends AndroidInjector<CustomerRegistrationSubmit> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerRegistrationSubmit> {}

  }
}
