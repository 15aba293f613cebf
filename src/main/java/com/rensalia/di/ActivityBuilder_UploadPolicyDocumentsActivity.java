/*
 * Contributes the injector for UploadPolicyDocumentsActivity: a subcomponent is declared for the
 * activity, and its factory is added to the map of AndroidInjector factories by class.
 */
package com.rensalia.di;

import com.rensalia.ui.UploadPolicyDocumentsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_UploadPolicyDocumentsActivity.UploadPolicyDocumentsActivitySubcomponent.class)
public abstract class ActivityBuilder_UploadPolicyDocumentsActivity
{
  private ActivityBuilder_UploadPolicyDocumentsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UploadPolicyDocumentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadPolicyDocumentsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UploadPolicyDocumentsActivitySubcomponent extends AndroidInjector<UploadPolicyDocumentsActivity> {
    /**
     * The factory's create method receives the activity instance, so the subcomponent can also
     * bind that instance for the activity's own dependencies.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadPolicyDocumentsActivity> {}

  }
}
