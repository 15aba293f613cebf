/*
 * Lets SearchInvestigatorActivity be injected through dagger.android, by binding the factory of
 * its own subcomponent into the map that the injector consults by class.
 */
package com.rensalia.di;

import com.rensalia.Employee.SearchInvestigatorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent.class)
public abstract class ActivityBuilder_SearchInvestigatorActivity
{
  private ActivityBuilder_SearchInvestigatorActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchInvestigatorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchInvestigatorActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SearchInvestigatorActivitySubcomponent extends AndroidInjector<SearchInvestigatorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchInvestigatorActivity> {}

  }
}
