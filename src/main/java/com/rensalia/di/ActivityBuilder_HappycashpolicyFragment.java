/*
 * Registers HappycashpolicyFragment with Dagger Android. A child subcomponent is declared, and its
 * factory is contributed to the map searched by class at injection time.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.HappyCashPolicy.HappycashpolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_HappycashpolicyFragment
{
  private ActivityBuilder_HappycashpolicyFragment() {}

  /**
   * The key matches on exact class, including the name's casing as written, since it compares
   * class objects.
   */
  @Binds
  @IntoMap
  @ClassKey(HappycashpolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HappycashpolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HappycashpolicyFragmentSubcomponent extends AndroidInjector<HappycashpolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HappycashpolicyFragment> {}

  }
}
