/*
 * Registers an injector subcomponent for Edit_Profile_Investigator_Activity. Its factory goes into
 * the class-keyed map, so dispatching injection can create a fresh subcomponent per instance and
 * inject it.
 */
package com.rensalia.di;

import com.rensalia.Investigator.edit_profile.Edit_Profile_Investigator_Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent.class)
public abstract class ActivityBuilder_Edit_Profile_Investigator_Activity
{
  private ActivityBuilder_Edit_Profile_Investigator_Activity() {}

  /**
   * The parameter is the Dagger-generated factory implementation. Binding it under the class key
   * lets the dispatcher call create with the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(Edit_Profile_Investigator_Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Edit_Profile_Investigator_ActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface Edit_Profile_Investigator_ActivitySubcomponent extends AndroidInjector<Edit_Profile_Investigator_Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Edit_Profile_Investigator_Activity> {}

  }
}
