/*
 * Makes CalculatedPremiumOverseasMediclaimPolicyFragment injectable by binding its subcomponent
 * factory into Dagger's map under that fragment class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.CalculatedPremiumOverseasMediclaimPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module's name drops the Fragment suffix, but the subcomponent, key and injected type all
 * refer to CalculatedPremiumOverseasMediclaimPolicyFragment.
 */
@dagger.Module(subcomponents = ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy
{
  private ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy() {}

  /**
   * Lookups use the fragment's concrete class, so only instances of exactly this type reach this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CalculatedPremiumOverseasMediclaimPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent extends AndroidInjector<CalculatedPremiumOverseasMediclaimPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalculatedPremiumOverseasMediclaimPolicyFragment> {}

  }
}
