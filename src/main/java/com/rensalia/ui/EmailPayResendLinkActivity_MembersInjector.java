/*
 * Fills the two injected fields of an EmailPayResendLinkActivity from Providers that are held
 * since construction. create is a static factory that calls the same constructor. injectMembers
 * takes one instance from each provider per call. The static inject methods write a single
 * package-visible field, which lets them set one dependency without the other.
 */
package com.rensalia.ui;

import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailPayResendLinkActivity_MembersInjector
    implements MembersInjector<EmailPayResendLinkActivity> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Preference> preferenceProvider;

  public EmailPayResendLinkActivity_MembersInjector(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<EmailPayResendLinkActivity> create(
      Provider<RestInterface> restInterfaceProvider, Provider<Preference> preferenceProvider) {
    return new EmailPayResendLinkActivity_MembersInjector(restInterfaceProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(EmailPayResendLinkActivity instance) {
    // restInterface is assigned before preference; each call takes a fresh value from each
    // provider, so instance sharing depends on the providers' scope.
    injectRestInterface(instance, restInterfaceProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRestInterface(EmailPayResendLinkActivity instance,
      RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectPreference(EmailPayResendLinkActivity instance, Preference preference) {
    instance.preference = preference;
  }
}
