/*
 * Gives SaralSurakshaBimaPolicyFragment a Dagger subcomponent and binds its factory into the
 * class-keyed injector map used by Dagger Android.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.Sarala_Surakhsha.SaralSurakshaBimaPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_SaralSurakshaBimaPolicyFragment
{
  private ActivityBuilder_SaralSurakshaBimaPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SaralSurakshaBimaPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaralSurakshaBimaPolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SaralSurakshaBimaPolicyFragmentSubcomponent extends AndroidInjector<SaralSurakshaBimaPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaralSurakshaBimaPolicyFragment> {}

  }
}
