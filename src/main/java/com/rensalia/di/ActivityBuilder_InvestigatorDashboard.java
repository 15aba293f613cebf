/*
 * Connects InvestigatorDashboard to Dagger Android. It declares a dedicated subcomponent and
 * registers that subcomponent's factory under the dashboard's class in the injector map.
 */
package com.rensalia.di;

import com.rensalia.Investigator.InvestigatorDashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent.class)
public abstract class ActivityBuilder_InvestigatorDashboard
{
  private ActivityBuilder_InvestigatorDashboard() {}

  /**
   * Without this entry, dispatching injection for InvestigatorDashboard finds no factory and
   * throws.
   */
  @Binds
  @IntoMap
  @ClassKey(InvestigatorDashboard.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvestigatorDashboardSubcomponent.Factory builder);

  @Subcomponent
  public interface InvestigatorDashboardSubcomponent extends AndroidInjector<InvestigatorDashboard> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvestigatorDashboard> {}

  }
}
