/*
 * Declares OfficeUmbrellaFragmentSubcomponent and binds its factory into the injector map keyed by
 * OfficeUmbrellaFragment, so dagger-android can inject that class through the subcomponent.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent.class)
public abstract class ActivityBuilder_OfficeUmbrellaFragment
{
  private ActivityBuilder_OfficeUmbrellaFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OfficeUmbrellaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfficeUmbrellaFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OfficeUmbrellaFragmentSubcomponent extends AndroidInjector<OfficeUmbrellaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfficeUmbrellaFragment> {}

  }
}
