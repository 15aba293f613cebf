/*
 * Registers ForgotPassword with Dagger Android by declaring its subcomponent and contributing the
 * subcomponent factory to the class-keyed map.
 */
package com.rensalia.di;

import com.rensalia.Customer.ForgotPassword;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent.class)
public abstract class ActivityBuilder_ForgotPassword
{
  private ActivityBuilder_ForgotPassword() {}

  /**
   * Only an instance whose runtime class is exactly ForgotPassword matches this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPassword.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordSubcomponent extends AndroidInjector<ForgotPassword> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPassword> {}

  }
}
