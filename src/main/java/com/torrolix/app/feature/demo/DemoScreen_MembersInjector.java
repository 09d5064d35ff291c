/*
 * Injects a BillingManager into a DemoScreen for Dagger. injectMembers fetches a value from the
 * provider on each call and passes it to the static injectBillingManager, which assigns the
 * screen's field directly.
 */
package com.torrolix.app.feature.demo;

import com.torrolix.app.feature.billing.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoScreen_MembersInjector implements MembersInjector<DemoScreen> {
  private final Provider<BillingManager> billingManagerProvider;

  public DemoScreen_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<DemoScreen> create(
      Provider<BillingManager> billingManagerProvider) {
    return new DemoScreen_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(DemoScreen instance) {
    // Whether repeated calls yield the same manager depends on how the provider's binding is
    // scoped.
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(DemoScreen instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
