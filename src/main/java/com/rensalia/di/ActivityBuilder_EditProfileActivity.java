/*
 * Wires EditProfileActivity into Dagger Android. It declares the activity's subcomponent and binds
 * its factory into the multibound map that dispatching injection consults.
 */
package com.rensalia.di;

import com.rensalia.ui.EditProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_EditProfileActivity
{
  /**
   * The private constructor blocks instances, because the module holds only abstract bindings.
   */
  private ActivityBuilder_EditProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {}

  }
}
