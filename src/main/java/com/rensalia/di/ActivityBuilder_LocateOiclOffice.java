/*
 * Binds the factory of LocateOiclOfficeSubcomponent into dagger-android's map under
 * LocateOiclOffice, which is how an injection request for that class finds the subcomponent to
 * build.
 */
package com.rensalia.di;

import com.rensalia.Customer.LocateOiclOffice;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent.class)
public abstract class ActivityBuilder_LocateOiclOffice
{
  private ActivityBuilder_LocateOiclOffice() {}

  @Binds
  @IntoMap
  @ClassKey(LocateOiclOffice.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocateOiclOfficeSubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent sees only its parent's bindings plus the instance
   * passed in.
   */
  @Subcomponent
  public interface LocateOiclOfficeSubcomponent extends AndroidInjector<LocateOiclOffice> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocateOiclOffice> {}

  }
}
