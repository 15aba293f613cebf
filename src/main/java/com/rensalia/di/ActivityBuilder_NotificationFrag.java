/*
 * Binds the factory of NotificationFragSubcomponent under the NotificationFrag class key, letting
 * dagger-android build the subcomponent and inject a NotificationFrag instance.
 */
package com.rensalia.di;

import com.rensalia.Surveyor.NotificationFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_NotificationFrag.NotificationFragSubcomponent.class)
public abstract class ActivityBuilder_NotificationFrag
{
  private ActivityBuilder_NotificationFrag() {}

  /**
   * Binds aliases the generated factory to the wildcard type stored in the map, adding no runtime
   * code.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationFrag.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationFragSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationFragSubcomponent extends AndroidInjector<NotificationFrag> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationFrag> {}

  }
}
