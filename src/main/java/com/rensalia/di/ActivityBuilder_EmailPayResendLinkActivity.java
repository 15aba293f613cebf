/*
 * Connects EmailPayResendLinkActivity to Dagger Android through a dedicated subcomponent whose
 * factory is contributed to the class-keyed injector map.
 */
package com.rensalia.di;

import com.rensalia.ui.EmailPayResendLinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_EmailPayResendLinkActivity.EmailPayResendLinkActivitySubcomponent.class)
public abstract class ActivityBuilder_EmailPayResendLinkActivity
{
  private ActivityBuilder_EmailPayResendLinkActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EmailPayResendLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailPayResendLinkActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EmailPayResendLinkActivitySubcomponent extends AndroidInjector<EmailPayResendLinkActivity> {
    /**
     * Dagger generates this factory. Its create method receives the EmailPayResendLinkActivity
     * instance and returns a subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailPayResendLinkActivity> {}

  }
}
