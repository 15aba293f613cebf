/*
 * Gives UploadClaimDocFrag from the Surveyor package an injector: its subcomponent's factory is
 * contributed to the factory map under UploadClaimDocFrag.class.
 */
package com.rensalia.di;

import com.rensalia.Surveyor.UploadClaimDocFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_UploadClaimDocFrag.UploadClaimDocFragSubcomponent.class)
public abstract class ActivityBuilder_UploadClaimDocFrag
{
  private ActivityBuilder_UploadClaimDocFrag() {}

  @Binds
  @IntoMap
  @ClassKey(UploadClaimDocFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadClaimDocFragSubcomponent.Factory builder);

  @Subcomponent
  public interface UploadClaimDocFragSubcomponent extends AndroidInjector<UploadClaimDocFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadClaimDocFrag> {}

  }
}
