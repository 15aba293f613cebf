/*
 * Gives ForgotPasswordActivity its own Dagger subcomponent and binds that subcomponent's factory
 * into the map that dispatching injection reads by class.
 */
package com.rensalia.di;

import com.rensalia.ui.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_ForgotPasswordActivity
{
  private ActivityBuilder_ForgotPasswordActivity() {}

  /**
   * This entry is keyed separately from the ForgotPassword binding, so the two classes resolve to
   * distinct factories.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {}

  }
}
