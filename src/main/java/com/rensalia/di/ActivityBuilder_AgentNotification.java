/*
 * Binds the factory of a subcomponent for AgentNotification into Dagger's map of injector
 * factories keyed by class, so AgentNotification can be member-injected.
 */
package com.rensalia.di;

import com.rensalia.Agent.AgentNotification;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_AgentNotification.AgentNotificationSubcomponent.class)
public abstract class ActivityBuilder_AgentNotification
{
  private ActivityBuilder_AgentNotification() {}

  @Binds
  @IntoMap
  @ClassKey(AgentNotification.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgentNotificationSubcomponent.Factory builder);

  @Subcomponent
  public interface AgentNotificationSubcomponent extends AndroidInjector<AgentNotification> {
    /**
     * The factory receives the AgentNotification instance itself, which then becomes available to
     * the subcomponent's bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentNotification> {}

  }
}
