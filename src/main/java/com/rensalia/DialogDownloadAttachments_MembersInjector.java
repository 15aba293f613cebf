/*
 * Fills the two @Inject fields of DialogDownloadAttachments, restInterface and preference, from
 * Dagger providers; AndroidInjection.inject in the dialog reaches injectMembers.
 */
package com.rensalia;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogDownloadAttachments_MembersInjector implements MembersInjector<DialogDownloadAttachments> {
  private final Provider<RestInterface> restInterfaceProvider;
  private final Provider<Preference> preferenceProvider;

  public DialogDownloadAttachments_MembersInjector(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {  
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<DialogDownloadAttachments> create(Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {  
      return new DialogDownloadAttachments_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(DialogDownloadAttachments instance) {  
    // Asks each provider for a value on every call and assigns it directly to the field, which is
    // possible because the fields are package-visible in the same package.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(DialogDownloadAttachments instance, RestInterface restInterface) {  
    instance.restInterface = restInterface;
  }

  public static void injectPreference(DialogDownloadAttachments instance, Preference preference) {  
    instance.preference = preference;
  }
}
