/*
 * Fills CelebProcessingScreen's billingManager field. On each call, injectMembers asks the held
 * Provider for a BillingManager and passes it to the static injectBillingManager, which assigns
 * the field directly. create is a static shortcut for the constructor.
 */
package com.torrolix.app.feature.celebs.processing;

import com.torrolix.app.feature.billing.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CelebProcessingScreen_MembersInjector implements MembersInjector<CelebProcessingScreen> {
  private final Provider<BillingManager> billingManagerProvider;

  public CelebProcessingScreen_MembersInjector(
      Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<CelebProcessingScreen> create(
      Provider<BillingManager> billingManagerProvider) {
    return new CelebProcessingScreen_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(CelebProcessingScreen instance) {
    // A new get per injection, so whether screens share one BillingManager depends on how that
    // Provider is scoped.
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(CelebProcessingScreen instance,
      BillingManager billingManager) {
    // Assigning the field directly requires billingManager to be visible from this package, not
    // private.
    instance.billingManager = billingManager;
  }
}
