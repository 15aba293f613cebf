/*
 * Provides the dagger.android injector for ViewTransactionsActivity, combining a subcomponent
 * declaration with a map contribution keyed by the activity's class.
 */
package com.rensalia.di;

import com.rensalia.ui.ViewTransactionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent.class)
public abstract class ActivityBuilder_ViewTransactionsActivity
{
  private ActivityBuilder_ViewTransactionsActivity() {}

  /**
   * The wildcard Factory<?> value type lets factories for different classes share one map, and the
   * class key keeps each entry's types consistent.
   */
  @Binds
  @IntoMap
  @ClassKey(ViewTransactionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ViewTransactionsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ViewTransactionsActivitySubcomponent extends AndroidInjector<ViewTransactionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewTransactionsActivity> {}

  }
}
