/*
 * Wires BharatDarshanPolicyFragment into Dagger Android injection by binding its subcomponent
 * factory into the class-keyed map of the component that includes this module.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_BharatDarshanPolicyFragment
{
  private ActivityBuilder_BharatDarshanPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BharatDarshanPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BharatDarshanPolicyFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the parent component's bindings, so the fragment can receive
   * anything the parent provides.
   */
  @Subcomponent
  public interface BharatDarshanPolicyFragmentSubcomponent extends AndroidInjector<BharatDarshanPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BharatDarshanPolicyFragment> {}

  }
}
