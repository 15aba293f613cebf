/*
 * Registers a Dagger subcomponent for ProfessionalIndemnityOtherThanDoctorsFragment. Its factory
 * goes into the injector map, keyed by that fragment class, where the dispatching injector looks
 * it up at injection time.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.ProfessionalIndemnityOtherThanDoctors.ProfessionalIndemnityOtherThanDoctorsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent.class)
public abstract class ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment
{
  private ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfessionalIndemnityOtherThanDoctorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent it sees the bindings of whichever component installs this module, and it
   * adds the fragment instance to them.
   */
  @Subcomponent
  public interface ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent extends AndroidInjector<ProfessionalIndemnityOtherThanDoctorsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfessionalIndemnityOtherThanDoctorsFragment> {}

  }
}
