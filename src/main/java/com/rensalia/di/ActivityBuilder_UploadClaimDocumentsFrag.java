/*
 * Wires UploadClaimDocumentsFrag into dagger.android injection, declaring a subcomponent for it
 * and binding that subcomponent's factory into the class-keyed injector map.
 */
package com.rensalia.di;

import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_UploadClaimDocumentsFrag.UploadClaimDocumentsFragSubcomponent.class)
public abstract class ActivityBuilder_UploadClaimDocumentsFrag
{
  private ActivityBuilder_UploadClaimDocumentsFrag() {}

  /**
   * When an UploadClaimDocumentsFrag asks to be injected, its class selects this factory from the
   * map, and the factory then creates the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(UploadClaimDocumentsFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadClaimDocumentsFragSubcomponent.Factory builder);

  @Subcomponent
  public interface UploadClaimDocumentsFragSubcomponent extends AndroidInjector<UploadClaimDocumentsFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadClaimDocumentsFrag> {}

  }
}
