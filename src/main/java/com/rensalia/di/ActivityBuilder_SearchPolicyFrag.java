/*
 * Declares the injection subcomponent for SearchPolicyFrag and contributes its factory to the
 * class-keyed injector map, so the fragment can be injected by its class.
 */
package com.rensalia.di;

import com.rensalia.SearchPolicies.SearchPolicyFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent.class)
public abstract class ActivityBuilder_SearchPolicyFrag
{
  private ActivityBuilder_SearchPolicyFrag() {}

  @Binds
  @IntoMap
  @ClassKey(SearchPolicyFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchPolicyFragSubcomponent.Factory builder);

  /**
   * Each created subcomponent injects one SearchPolicyFrag instance; the nested Factory is what
   * the map entry hands out.
   */
  @Subcomponent
  public interface SearchPolicyFragSubcomponent extends AndroidInjector<SearchPolicyFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchPolicyFrag> {}

  }
}
