/*
 * Binds an injector for SurveyorLogin by adding its subcomponent factory to the class-keyed map of
 * AndroidInjector factories.
 */
package com.rensalia.di;

import com.rensalia.Surveyor.SurveyorLogin;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SurveyorLogin.SurveyorLoginSubcomponent.class)
public abstract class ActivityBuilder_SurveyorLogin
{
  private ActivityBuilder_SurveyorLogin() {}

  /**
   * Two modules contributing the same class key to this map would be a duplicate-key error, so
   * SurveyorLogin.class must appear only once.
   */
  @Binds
  @IntoMap
  @ClassKey(SurveyorLogin.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SurveyorLoginSubcomponent.Factory builder);

  @Subcomponent
  public interface SurveyorLoginSubcomponent extends AndroidInjector<SurveyorLogin> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurveyorLogin> {}

  }
}
