/*
 * Adds ClaimDetailsFrag, imported from SearchPolicies, to Dagger's class-keyed injector map via
 * the subcomponent defined here.
 */
package com.rensalia.di;

import com.rensalia.SearchPolicies.ClaimDetailsFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent.class)
public abstract class ActivityBuilder_ClaimDetailsFrag
{
  private ActivityBuilder_ClaimDetailsFrag() {}

  /**
   * A duplicate ClaimDetailsFrag key anywhere in the same graph is reported as a Dagger build
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(ClaimDetailsFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClaimDetailsFragSubcomponent.Factory builder);

  @Subcomponent
  public interface ClaimDetailsFragSubcomponent extends AndroidInjector<ClaimDetailsFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClaimDetailsFrag> {}

  }
}
