/*
 * Fills the billingManager field of a DemoListScreen from a held Provider of BillingManager.
 * injectMembers asks the Provider for an instance on each call, then hands it to the static
 * injectBillingManager, which performs the field write. injectBillingManager can also be called
 * directly with a ready BillingManager.
 */
package com.torrolix.app.feature.demo;

import com.torrolix.app.feature.billing.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoListScreen_MembersInjector implements MembersInjector<DemoListScreen> {
  private final Provider<BillingManager> billingManagerProvider;

  public DemoListScreen_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<DemoListScreen> create(
      Provider<BillingManager> billingManagerProvider) {
    return new DemoListScreen_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(DemoListScreen instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(DemoListScreen instance,
      BillingManager billingManager) {
    // Writes the field directly, so the field must be reachable from this package.
    instance.billingManager = billingManager;
  }
}
