/*
 * Makes NagarikaSurakshyaPolicyFragment injectable by dagger-android: the module declares its
 * subcomponent and binds the subcomponent factory into the class-keyed injector map.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.nagarikaSurakshaPolicy_new.NagarikaSurakshyaPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_NagarikaSurakshyaPolicyFragment
{
  /**
   * The module carries abstract bindings only and is never instantiated.
   */
  private ActivityBuilder_NagarikaSurakshyaPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NagarikaSurakshyaPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NagarikaSurakshyaPolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NagarikaSurakshyaPolicyFragmentSubcomponent extends AndroidInjector<NagarikaSurakshyaPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NagarikaSurakshyaPolicyFragment> {}

  }
}
