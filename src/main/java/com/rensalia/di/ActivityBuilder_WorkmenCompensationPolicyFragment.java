/*
 * Declares injection for WorkmenCompensationPolicyFragment: its subcomponent's factory is
 * multibound into the class-keyed AndroidInjector factory map, so the fragment gets an injector
 * chosen by its class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.WorkmenCompensationPolicy.WorkmenCompensationPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_WorkmenCompensationPolicyFragment
{
  private ActivityBuilder_WorkmenCompensationPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WorkmenCompensationPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkmenCompensationPolicyFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent instance is created per injection request and injects exactly that
   * WorkmenCompensationPolicyFragment; the nested Factory is how the map entry creates it.
   */
  @Subcomponent
  public interface WorkmenCompensationPolicyFragmentSubcomponent extends AndroidInjector<WorkmenCompensationPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WorkmenCompensationPolicyFragment> {}

  }
}
