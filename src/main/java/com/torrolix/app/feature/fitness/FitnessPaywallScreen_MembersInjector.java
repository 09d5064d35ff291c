/*
 * Fills the billingManager field of a FitnessPaywallScreen from a Provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectBillingManager, which assigns
 * the field directly. That field must therefore stay accessible from this class.
 */
package com.torrolix.app.feature.fitness;

import com.torrolix.app.feature.billing.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FitnessPaywallScreen_MembersInjector implements MembersInjector<FitnessPaywallScreen> {
  private final Provider<BillingManager> billingManagerProvider;

  public FitnessPaywallScreen_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<FitnessPaywallScreen> create(
      Provider<BillingManager> billingManagerProvider) {
    return new FitnessPaywallScreen_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(FitnessPaywallScreen instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(FitnessPaywallScreen instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
