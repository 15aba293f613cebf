/*
 * Makes DirectorsAndOfficersLiabilityPolicyFragment injectable through Dagger Android. The module
 * declares a child subcomponent and binds the subcomponent's factory into a map keyed by class. A
 * dispatching injector can then build the subcomponent and fill the fragment's injected members.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.DirectorsAndOfficersLiabilityPolicy.DirectorsAndOfficersLiabilityPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment
{
  private ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DirectorsAndOfficersLiabilityPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent extends AndroidInjector<DirectorsAndOfficersLiabilityPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DirectorsAndOfficersLiabilityPolicyFragment> {}

  }
}
