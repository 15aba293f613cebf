/*
 * Binds the subcomponent factory for CustomerNotification into Dagger's multibound map keyed by
 * class, so that type can receive injected members.
 */
package com.rensalia.di;

import com.rensalia.Customer.CustomerNotification;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent.class)
public abstract class ActivityBuilder_CustomerNotification
{
  private ActivityBuilder_CustomerNotification() {}

  /**
   * The value type is widened to AndroidInjector.Factory of any type so entries for different
   * classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerNotification.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerNotificationSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomerNotificationSubcomponent extends AndroidInjector<CustomerNotification> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerNotification> {}

  }
}
