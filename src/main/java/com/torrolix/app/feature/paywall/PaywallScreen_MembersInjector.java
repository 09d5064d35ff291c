/*
 * Supplies PaywallScreen's billingManager field from a provider. injectMembers fetches a
 * BillingManager from the provider on every call and hands it to the static injectBillingManager,
 * which assigns the field directly. The field therefore has to stay visible to this package, and
 * create is a shorthand for the constructor.
 */
package com.torrolix.app.feature.paywall;

import com.torrolix.app.feature.billing.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallScreen_MembersInjector implements MembersInjector<PaywallScreen> {
  private final Provider<BillingManager> billingManagerProvider;

  public PaywallScreen_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<PaywallScreen> create(
      Provider<BillingManager> billingManagerProvider) {
    return new PaywallScreen_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(PaywallScreen instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(PaywallScreen instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
