/*
 * Gives SearchGrievnaceActivity its injector: a subcomponent is declared here and its factory is
 * contributed to the class-keyed map of AndroidInjector factories.
 */
package com.rensalia.di;

import com.rensalia.ui.SearchGrievnaceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SearchGrievnaceActivity.SearchGrievnaceActivitySubcomponent.class)
public abstract class ActivityBuilder_SearchGrievnaceActivity
{
  /**
   * The module is abstract, holds only declarations and has a private constructor, so it is never
   * instantiated.
   */
  private ActivityBuilder_SearchGrievnaceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchGrievnaceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchGrievnaceActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SearchGrievnaceActivitySubcomponent extends AndroidInjector<SearchGrievnaceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchGrievnaceActivity> {}

  }
}
