/*
 * Makes BrokerLogin injectable by registering its subcomponent factory in Dagger's map of injector
 * factories keyed by class.
 */
package com.rensalia.di;

import com.rensalia.Broker.BrokerLogin;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent.class)
public abstract class ActivityBuilder_BrokerLogin
{
  private ActivityBuilder_BrokerLogin() {}

  /**
   * A second map entry keyed by BrokerLogin in the same graph would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(BrokerLogin.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrokerLoginSubcomponent.Factory builder);

  @Subcomponent
  public interface BrokerLoginSubcomponent extends AndroidInjector<BrokerLogin> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrokerLogin> {}

  }
}
