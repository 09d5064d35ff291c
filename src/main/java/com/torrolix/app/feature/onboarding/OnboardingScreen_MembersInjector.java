/*
 * Fills the billingManager field of an OnboardingScreen for Dagger. injectMembers takes one
 * BillingManager from the provider and assigns it through the static injectBillingManager. That
 * static method can also be called on its own with a value that is already resolved.
 */
package com.torrolix.app.feature.onboarding;

import com.torrolix.app.feature.billing.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingScreen_MembersInjector implements MembersInjector<OnboardingScreen> {
  private final Provider<BillingManager> billingManagerProvider;

  public OnboardingScreen_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<OnboardingScreen> create(
      Provider<BillingManager> billingManagerProvider) {
    return new OnboardingScreen_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingScreen instance) {
    // Resolves the provider on every injection, so each screen gets whatever the provider returns
    // at that moment.
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * Injects the given value into the field of {@code billingManager}.
   */
  public static void injectBillingManager(OnboardingScreen instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
