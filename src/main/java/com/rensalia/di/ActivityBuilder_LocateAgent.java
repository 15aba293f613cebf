/*
 * Registers LocateAgentSubcomponent with Dagger and maps its factory under the LocateAgent class
 * key, letting dagger-android inject LocateAgent instances through it.
 */
package com.rensalia.di;

import com.rensalia.Customer.LocateAgent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_LocateAgent.LocateAgentSubcomponent.class)
public abstract class ActivityBuilder_LocateAgent
{
  private ActivityBuilder_LocateAgent() {}

  @Binds
  @IntoMap
  @ClassKey(LocateAgent.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocateAgentSubcomponent.Factory builder);

  @Subcomponent
  public interface LocateAgentSubcomponent extends AndroidInjector<LocateAgent> {
    /**
     * Dagger generates this factory, and each call to create with an instance builds a new
     * subcomponent for that one object.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocateAgent> {}

  }
}
