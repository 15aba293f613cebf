/*
 * Registers a Dagger subcomponent that injects PersonalDetailsFrag. Its factory goes into the
 * class-keyed injector map, where Dagger Android's dispatching injector finds it whenever a
 * PersonalDetailsFrag instance is injected.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.PersonalDetailsFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent.class)
public abstract class ActivityBuilder_PersonalDetailsFrag
{
  private ActivityBuilder_PersonalDetailsFrag() {}

  /**
   * Dagger reads only this signature; the method is never called.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalDetailsFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalDetailsFragSubcomponent.Factory builder);

  @Subcomponent
  public interface PersonalDetailsFragSubcomponent extends AndroidInjector<PersonalDetailsFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalDetailsFrag> {}

  }
}
