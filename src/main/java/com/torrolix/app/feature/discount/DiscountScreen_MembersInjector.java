/*
 * Sets DiscountScreen's billingManager field from a Provider of BillingManager. injectMembers
 * fetches a value from the provider on each call and hands it to the static injectBillingManager,
 * which can also be called directly with a ready instance.
 */
package com.torrolix.app.feature.discount;

import com.torrolix.app.feature.billing.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DiscountScreen_MembersInjector implements MembersInjector<DiscountScreen> {
  private final Provider<BillingManager> billingManagerProvider;

  public DiscountScreen_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<DiscountScreen> create(
      Provider<BillingManager> billingManagerProvider) {
    return new DiscountScreen_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(DiscountScreen instance) {
    // Calls get once per injection, so whether screens share one BillingManager depends on the
    // provider.
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(DiscountScreen instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
