/*
 * Binds a subcomponent factory for BurglaryPolicyFragment into Dagger's class-keyed injector map,
 * letting the including component inject that fragment's members.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.BurglaryPolicy.BurglaryPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_BurglaryPolicyFragment
{
  private ActivityBuilder_BurglaryPolicyFragment() {}

  /**
   * Effective only when this module is listed in a component's modules; the map entry is then
   * looked up by the fragment's exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(BurglaryPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BurglaryPolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BurglaryPolicyFragmentSubcomponent extends AndroidInjector<BurglaryPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BurglaryPolicyFragment> {}

  }
}
