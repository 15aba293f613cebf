/*
 * Wires dependency injection for SearchClaimFrag: the module installs a subcomponent and puts that
 * subcomponent's factory into the injector-factory map under SearchClaimFrag's class.
 */
package com.rensalia.di;

import com.rensalia.ClaimSearch.SearchClaimFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent.class)
public abstract class ActivityBuilder_SearchClaimFrag
{
  private ActivityBuilder_SearchClaimFrag() {}

  /**
   * A lookup by SearchClaimFrag.class in the multibound map returns this factory, which builds the
   * subcomponent that injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchClaimFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchClaimFragSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchClaimFragSubcomponent extends AndroidInjector<SearchClaimFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchClaimFrag> {}

  }
}
