/*
 * Gives BharatDarshanPaymentFragment a Dagger injector: a subcomponent is declared for it and its
 * factory is placed in the multibound map under the fragment's class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent.class)
public abstract class ActivityBuilder_BharatDarshanPaymentFragment
{
  private ActivityBuilder_BharatDarshanPaymentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BharatDarshanPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BharatDarshanPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BharatDarshanPaymentFragmentSubcomponent extends AndroidInjector<BharatDarshanPaymentFragment> {
    /**
     * Calling create with a fragment instance yields the AndroidInjector whose inject call fills
     * that fragment's annotated members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BharatDarshanPaymentFragment> {}

  }
}
