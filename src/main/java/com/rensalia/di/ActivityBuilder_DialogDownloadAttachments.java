/*
 * Sets up Dagger Android injection for DialogDownloadAttachments. It declares a child subcomponent
 * and puts that subcomponent's factory into a class-keyed map, where a dispatching injector finds
 * it at inject time.
 */
package com.rensalia.di;

import com.rensalia.DialogDownloadAttachments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent.class)
public abstract class ActivityBuilder_DialogDownloadAttachments
{
  private ActivityBuilder_DialogDownloadAttachments() {}

  /**
   * Only the DialogDownloadAttachments key is bound here. A second binding for the same key in one
   * graph fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(DialogDownloadAttachments.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DialogDownloadAttachmentsSubcomponent.Factory builder);

  @Subcomponent
  public interface DialogDownloadAttachmentsSubcomponent extends AndroidInjector<DialogDownloadAttachments> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialogDownloadAttachments> {}

  }
}
