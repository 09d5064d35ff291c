/*
 * Fills the billingManager field of a SettingsScreen. On every call, injectMembers asks its
 * provider for a BillingManager and passes it to the static injectBillingManager. Whether calls
 * share one manager depends on the provider the injector was built with.
 */
package com.torrolix.app.feature.settings;

import com.torrolix.app.feature.billing.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsScreen_MembersInjector implements MembersInjector<SettingsScreen> {
  private final Provider<BillingManager> billingManagerProvider;

  public SettingsScreen_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<SettingsScreen> create(
      Provider<BillingManager> billingManagerProvider) {
    return new SettingsScreen_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(SettingsScreen instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(SettingsScreen instance, BillingManager billingManager) {
    // This is a direct field write, so billingManager must be visible to this package.
    instance.billingManager = billingManager;
  }
}
