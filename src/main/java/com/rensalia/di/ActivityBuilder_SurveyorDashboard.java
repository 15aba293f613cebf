/*
 * Supplies SurveyorDashboard's injector through dagger.android: a subcomponent is declared and its
 * factory is put into the class-keyed factory map.
 */
package com.rensalia.di;

import com.rensalia.Surveyor.SurveyorDashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent.class)
public abstract class ActivityBuilder_SurveyorDashboard
{
  private ActivityBuilder_SurveyorDashboard() {}

  @Binds
  @IntoMap
  @ClassKey(SurveyorDashboard.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SurveyorDashboardSubcomponent.Factory builder);

  /**
   * The subcomponent inherits its dependencies from whichever parent component includes this
   * module, and injects them into a SurveyorDashboard.
   */
  @Subcomponent
  public interface SurveyorDashboardSubcomponent extends AndroidInjector<SurveyorDashboard> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurveyorDashboard> {}

  }
}
