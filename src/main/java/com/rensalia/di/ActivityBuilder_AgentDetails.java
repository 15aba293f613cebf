/*
 * Makes AgentDetails injectable by Dagger through a subcomponent whose factory this module binds
 * into the map keyed by class.
 */
package com.rensalia.di;

import com.rensalia.Customer.AgentDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_AgentDetails.AgentDetailsSubcomponent.class)
public abstract class ActivityBuilder_AgentDetails
{
  private ActivityBuilder_AgentDetails() {}

  /**
   * Only takes effect once this module is included in a parent component; without that, the map
   * lacks this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AgentDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgentDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface AgentDetailsSubcomponent extends AndroidInjector<AgentDetails> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentDetails> {}

  }
}
