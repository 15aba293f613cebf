/*
 * Registers the Dagger subcomponent that injects SearchClaimDetails, with its factory bound under
 * that class key.
 */
package com.rensalia.di;

import com.rensalia.ClaimSearch.SearchClaimDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent.class)
public abstract class ActivityBuilder_SearchClaimDetails
{
  private ActivityBuilder_SearchClaimDetails() {}

  /**
   * Map keys must be unique across every module feeding the same map; binding SearchClaimDetails
   * twice fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchClaimDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchClaimDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchClaimDetailsSubcomponent extends AndroidInjector<SearchClaimDetails> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchClaimDetails> {}

  }
}
