/*
 * Makes InvestigatorLogin injectable via Dagger Android by declaring its subcomponent and binding
 * the subcomponent factory into the class-keyed multibinding map.
 */
package com.rensalia.di;

import com.rensalia.Investigator.InvestigatorLogin;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_InvestigatorLogin.InvestigatorLoginSubcomponent.class)
public abstract class ActivityBuilder_InvestigatorLogin
{
  private ActivityBuilder_InvestigatorLogin() {}

  @Binds
  @IntoMap
  @ClassKey(InvestigatorLogin.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvestigatorLoginSubcomponent.Factory builder);

  @Subcomponent
  public interface InvestigatorLoginSubcomponent extends AndroidInjector<InvestigatorLogin> {
    /**
     * Dagger generates this factory, whose create call builds the subcomponent from the
     * InvestigatorLogin instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvestigatorLogin> {}

  }
}
