/*
 * Declares MarinedetailsFragmentSubcomponent and binds its factory into the class-keyed injector
 * map, so an instance of MarinedetailsFragment can be injected through it.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.MarinePolicy.MarinedetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_MarinedetailsFragment.MarinedetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_MarinedetailsFragment
{
  private ActivityBuilder_MarinedetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MarinedetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarinedetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MarinedetailsFragmentSubcomponent extends AndroidInjector<MarinedetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarinedetailsFragment> {}

  }
}
