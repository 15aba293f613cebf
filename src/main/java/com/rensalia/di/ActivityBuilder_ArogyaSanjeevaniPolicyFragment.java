/*
 * Enables Dagger field injection for ArogyaSanjeevaniPolicyFragment by declaring a subcomponent
 * and binding its factory into the injector map keyed by that fragment class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevaniPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_ArogyaSanjeevaniPolicyFragment
{
  private ActivityBuilder_ArogyaSanjeevaniPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArogyaSanjeevaniPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArogyaSanjeevaniPolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArogyaSanjeevaniPolicyFragmentSubcomponent extends AndroidInjector<ArogyaSanjeevaniPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArogyaSanjeevaniPolicyFragment> {}

  }
}
