/*
 * Fills the billingManager field of a DemoProcessingScreen from a held Provider of BillingManager.
 * injectMembers asks the Provider for an instance on each call and passes it to the static
 * injectBillingManager, which writes the field. Callers that already hold a BillingManager can
 * call injectBillingManager directly.
 */
package com.torrolix.app.feature.demo;

import com.torrolix.app.feature.billing.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoProcessingScreen_MembersInjector implements MembersInjector<DemoProcessingScreen> {
  private final Provider<BillingManager> billingManagerProvider;

  public DemoProcessingScreen_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<DemoProcessingScreen> create(
      Provider<BillingManager> billingManagerProvider) {
    return new DemoProcessingScreen_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(DemoProcessingScreen instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(DemoProcessingScreen instance,
      BillingManager billingManager) {
    // Writes the field directly, so the field must be reachable from this package.
    instance.billingManager = billingManager;
  }
}
