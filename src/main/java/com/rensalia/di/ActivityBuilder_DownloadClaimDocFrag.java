/*
 * Gives DownloadClaimDocFrag its own Dagger subcomponent and publishes that subcomponent's factory
 * into the class-keyed injector map. Injection for this class is then resolved by map lookup.
 */
package com.rensalia.di;

import com.rensalia.Surveyor.DownloadClaimDocFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent.class)
public abstract class ActivityBuilder_DownloadClaimDocFrag
{
  private ActivityBuilder_DownloadClaimDocFrag() {}

  /**
   * The dispatching lookup uses the instance's exact class, so a subclass of DownloadClaimDocFrag
   * would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadClaimDocFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadClaimDocFragSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadClaimDocFragSubcomponent extends AndroidInjector<DownloadClaimDocFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadClaimDocFrag> {}

  }
}
