/*
 * Declares the Dagger Android subcomponent for PersonalDetailsFragment and binds its factory into
 * the class-keyed injector map, so that fragment can be injected by dispatch.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_FlightPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_FlightPersonalDetailsFragment
{
  private ActivityBuilder_FlightPersonalDetailsFragment() {}

  /**
   * The key is PersonalDetailsFragment.class, the imported class, so lookup matches only that
   * exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PersonalDetailsFragmentSubcomponent extends AndroidInjector<PersonalDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalDetailsFragment> {}

  }
}
