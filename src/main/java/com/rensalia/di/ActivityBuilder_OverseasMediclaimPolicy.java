/*
 * Declares OverseasMediclaimPolicyFragmentSubcomponent and binds its factory under the
 * OverseasMediclaimPolicyFragment class key, letting dagger-android inject instances of that
 * class.
 */
package com.rensalia.di;

import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.OverseasMediclaimPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it as a child of the including component.
 */
@dagger.Module(subcomponents = ActivityBuilder_OverseasMediclaimPolicy.OverseasMediclaimPolicyFragmentSubcomponent.class)
public abstract class ActivityBuilder_OverseasMediclaimPolicy
{
  private ActivityBuilder_OverseasMediclaimPolicy() {}

  @Binds
  @IntoMap
  @ClassKey(OverseasMediclaimPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OverseasMediclaimPolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OverseasMediclaimPolicyFragmentSubcomponent extends AndroidInjector<OverseasMediclaimPolicyFragment> {
    /**
     * Dagger implements this factory; each create call builds a subcomponent for one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OverseasMediclaimPolicyFragment> {}

  }
}
