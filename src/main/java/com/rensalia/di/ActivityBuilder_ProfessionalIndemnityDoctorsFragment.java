/*
 * Gives ProfessionalIndemnityDoctorsFragment its own Dagger subcomponent and binds that
 * subcomponent's factory into the class-keyed injector map, so injecting the fragment resolves to
 * this subcomponent.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.ProfessionalIndemnityDoctors.ProfessionalIndemnityDoctorsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent.class)
public abstract class ActivityBuilder_ProfessionalIndemnityDoctorsFragment
{
  /**
   * Private because only Dagger reads this module; nothing creates it, and its one binding method
   * is abstract.
   */
  private ActivityBuilder_ProfessionalIndemnityDoctorsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfessionalIndemnityDoctorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfessionalIndemnityDoctorsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfessionalIndemnityDoctorsFragmentSubcomponent extends AndroidInjector<ProfessionalIndemnityDoctorsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfessionalIndemnityDoctorsFragment> {}

  }
}
