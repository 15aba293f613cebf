/*
 * Registers the Dagger subcomponent that injects PublicLiabilityActFragment, binding its factory
 * under that class key so the dispatching injector can create it on demand.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.PublicLiabilityAct.PublicLiabilityActFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent.class)
public abstract class ActivityBuilder_PublicLiabilityActFragment
{
  private ActivityBuilder_PublicLiabilityActFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PublicLiabilityActFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublicLiabilityActFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PublicLiabilityActFragmentSubcomponent extends AndroidInjector<PublicLiabilityActFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicLiabilityActFragment> {}

  }
}
