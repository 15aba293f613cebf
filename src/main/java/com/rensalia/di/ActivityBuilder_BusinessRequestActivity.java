/*
 * Registers BusinessRequestActivity with Dagger's injector map through a subcomponent declared
 * here and its factory bound under that activity's class.
 */
package com.rensalia.di;

import com.rensalia.ui.BusinessRequestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BusinessRequestActivity.BusinessRequestActivitySubcomponent.class)
public abstract class ActivityBuilder_BusinessRequestActivity
{
  private ActivityBuilder_BusinessRequestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BusinessRequestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BusinessRequestActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BusinessRequestActivitySubcomponent extends AndroidInjector<BusinessRequestActivity> {
    /**
     * Create receives the activity instance and returns an injector for that one instance; a new
     * subcomponent is built on each call.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessRequestActivity> {}

  }
}
