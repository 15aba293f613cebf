/*
 * Registers an injector factory for AgentLogin in Dagger's class-keyed multibinding map, via the
 * subcomponent declared below.
 */
package com.rensalia.di;

import com.rensalia.Agent.AgentLogin;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_AgentLogin.AgentLoginSubcomponent.class)
public abstract class ActivityBuilder_AgentLogin
{
  /**
   * Private in an abstract class, so the module is never instantiated; Dagger reads only its
   * annotations and abstract methods.
   */
  private ActivityBuilder_AgentLogin() {}

  @Binds
  @IntoMap
  @ClassKey(AgentLogin.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgentLoginSubcomponent.Factory builder);

  @Subcomponent
  public interface AgentLoginSubcomponent extends AndroidInjector<AgentLogin> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentLogin> {}

  }
}
