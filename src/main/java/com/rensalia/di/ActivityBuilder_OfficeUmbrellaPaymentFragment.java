/*
 * Lets dagger-android inject OfficeUmbrellaPaymentFragment by declaring its subcomponent and
 * binding the subcomponent factory into the class-keyed injector map.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent.class)
public abstract class ActivityBuilder_OfficeUmbrellaPaymentFragment
{
  /**
   * Holding only abstract declarations, the module is never instantiated.
   */
  private ActivityBuilder_OfficeUmbrellaPaymentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OfficeUmbrellaPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfficeUmbrellaPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OfficeUmbrellaPaymentFragmentSubcomponent extends AndroidInjector<OfficeUmbrellaPaymentFragment> {
    /**
     * Dagger generates this factory; create builds one subcomponent per instance handed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfficeUmbrellaPaymentFragment> {}

  }
}
