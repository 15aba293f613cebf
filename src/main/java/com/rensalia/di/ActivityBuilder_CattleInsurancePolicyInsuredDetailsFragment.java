/*
 * Gives CattleInsurancePolicyInsuredDetailsFragment a Dagger injector by declaring its
 * subcomponent and mapping that subcomponent's factory under the fragment's class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.CattleInsurancePolicy.CattleInsurancePolicyInsuredDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment
{
  private ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment() {}

  /**
   * Only exact instances of this class match, because the map is consulted with the object's
   * runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(CattleInsurancePolicyInsuredDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CattleInsurancePolicyInsuredDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CattleInsurancePolicyInsuredDetailsFragmentSubcomponent extends AndroidInjector<CattleInsurancePolicyInsuredDetailsFragment> {
    /**
     * Each create call builds a new subcomponent for the one fragment passed in and returns it as
     * that fragment's injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CattleInsurancePolicyInsuredDetailsFragment> {}

  }
}
