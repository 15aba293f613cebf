/*
 * Binds the factory of MyIntimatedClaimFragSubcomponent under the MyIntimatedClaimFrag class key,
 * so dagger-android can create that subcomponent and inject a MyIntimatedClaimFrag instance.
 */
package com.rensalia.di;

import com.rensalia.MyIntimatedClaim.MyIntimatedClaimFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent.class)
public abstract class ActivityBuilder_MyIntimatedClaimFrag
{
  private ActivityBuilder_MyIntimatedClaimFrag() {}

  @Binds
  @IntoMap
  @ClassKey(MyIntimatedClaimFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyIntimatedClaimFragSubcomponent.Factory builder);

  @Subcomponent
  public interface MyIntimatedClaimFragSubcomponent extends AndroidInjector<MyIntimatedClaimFrag> {
    /**
     * Dagger generates this factory; each create call yields a fresh subcomponent tied to one
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyIntimatedClaimFrag> {}

  }
}
