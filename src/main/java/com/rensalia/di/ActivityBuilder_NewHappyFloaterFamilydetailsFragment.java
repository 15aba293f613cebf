/*
 * Declares NewHappyFloaterFamilydetailsFragmentSubcomponent and contributes its factory to the
 * injector map keyed by NewHappyFloaterFamilydetailsFragment, so dagger-android can inject
 * instances of that class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.HappyFamilyFloater.NewHappyFloaterFamilydetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_NewHappyFloaterFamilydetailsFragment
{
  private ActivityBuilder_NewHappyFloaterFamilydetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewHappyFloaterFamilydetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewHappyFloaterFamilydetailsFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so only parent bindings and the instance are visible inside.
   */
  @Subcomponent
  public interface NewHappyFloaterFamilydetailsFragmentSubcomponent extends AndroidInjector<NewHappyFloaterFamilydetailsFragment> {
    /**
     * Dagger implements this factory, and create builds one subcomponent for each injected
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewHappyFloaterFamilydetailsFragment> {}

  }
}
