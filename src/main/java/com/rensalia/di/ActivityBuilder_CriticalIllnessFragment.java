/*
 * Registers CriticalIllnessFragment for Dagger member injection by binding the factory of its own
 * subcomponent into the class-keyed map.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.CriticalIllness.CriticalIllnessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent.class)
public abstract class ActivityBuilder_CriticalIllnessFragment
{
  private ActivityBuilder_CriticalIllnessFragment() {}

  /**
   * The entry is looked up by the fragment's exact class, so subclasses need a binding of their
   * own.
   */
  @Binds
  @IntoMap
  @ClassKey(CriticalIllnessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CriticalIllnessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CriticalIllnessFragmentSubcomponent extends AndroidInjector<CriticalIllnessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CriticalIllnessFragment> {}

  }
}
