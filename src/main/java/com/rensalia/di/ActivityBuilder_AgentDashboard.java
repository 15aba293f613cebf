/*
 * Adds AgentDashboard to Dagger's class-keyed map of injector factories, backed by a subcomponent
 * declared here, so the including component can inject its fields.
 */
package com.rensalia.di;

import com.rensalia.Agent.AgentDashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent.class)
public abstract class ActivityBuilder_AgentDashboard
{
  private ActivityBuilder_AgentDashboard() {}

  @Binds
  @IntoMap
  @ClassKey(AgentDashboard.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgentDashboardSubcomponent.Factory builder);

  /**
   * Each injection through this subcomponent creates a fresh instance of it for the one
   * AgentDashboard passed in.
   */
  @Subcomponent
  public interface AgentDashboardSubcomponent extends AndroidInjector<AgentDashboard> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentDashboard> {}

  }
}
