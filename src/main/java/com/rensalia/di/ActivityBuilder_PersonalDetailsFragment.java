/*
 * Supplies Dagger Android with an injector for the PersonalDetailsFragment in the
 * OverseasMediclaimPolicyFragment package: a subcomponent whose factory is bound into the
 * class-keyed injector map.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PersonalDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_PersonalDetailsFragment
{
  private ActivityBuilder_PersonalDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PersonalDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PersonalDetailsFragmentSubcomponent extends AndroidInjector<PersonalDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalDetailsFragment> {}

  }
}
