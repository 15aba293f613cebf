/*
 * Lets dagger-android inject MarinePersonaldetailsFragment: the module declares
 * MarinePersonaldetailsFragmentSubcomponent and puts its factory into the injector map under that
 * class key.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.MarinePolicy.MarinePersonaldetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_MarinePersonaldetailsFragment.MarinePersonaldetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_MarinePersonaldetailsFragment
{
  /**
   * The module holds only abstract bindings that Dagger reads, so it is never instantiated.
   */
  private ActivityBuilder_MarinePersonaldetailsFragment() {}

  /**
   * Binds maps the generated factory to the wildcard factory type the map holds, with no runtime
   * code of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(MarinePersonaldetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarinePersonaldetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MarinePersonaldetailsFragmentSubcomponent extends AndroidInjector<MarinePersonaldetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarinePersonaldetailsFragment> {}

  }
}
