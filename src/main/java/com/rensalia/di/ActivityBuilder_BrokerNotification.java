/*
 * Registers BrokerNotification for Dagger member injection: its subcomponent's factory goes into
 * the multibound map under the BrokerNotification class.
 */
package com.rensalia.di;

import com.rensalia.Broker.BrokerNotification;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent.class)
public abstract class ActivityBuilder_BrokerNotification
{
  private ActivityBuilder_BrokerNotification() {}

  @Binds
  @IntoMap
  @ClassKey(BrokerNotification.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrokerNotificationSubcomponent.Factory builder);

  /**
   * Lists no modules of its own, so it supplies only the parent's bindings plus the
   * BrokerNotification instance passed to the factory.
   */
  @Subcomponent
  public interface BrokerNotificationSubcomponent extends AndroidInjector<BrokerNotification> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrokerNotification> {}

  }
}
