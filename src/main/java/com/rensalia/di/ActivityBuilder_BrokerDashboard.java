/*
 * Adds an injector factory for BrokerDashboard to Dagger's class-keyed map, backed by the
 * subcomponent declared below.
 */
package com.rensalia.di;

import com.rensalia.Broker.BrokerDashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent.class)
public abstract class ActivityBuilder_BrokerDashboard
{
  private ActivityBuilder_BrokerDashboard() {}

  /**
   * The parameter type selects which factory is bound; Dagger builds it from the nested Factory
   * interface, and no method body is ever called.
   */
  @Binds
  @IntoMap
  @ClassKey(BrokerDashboard.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrokerDashboardSubcomponent.Factory builder);

  @Subcomponent
  public interface BrokerDashboardSubcomponent extends AndroidInjector<BrokerDashboard> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrokerDashboard> {}

  }
}
