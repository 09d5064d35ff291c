/*
 * Creates SplashViewModel instances for Dagger from three providers: an AppRepository, a
 * BillingManager and a CelebRepository. get() resolves each provider and hands the results to
 * newInstance, which calls the constructor. create builds a factory around given providers.
 */
package com.torrolix.app.feature.splash;

import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.celebs.CelebRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<CelebRepository> celebRepositoryProvider;

  public SplashViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<CelebRepository> celebRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.celebRepositoryProvider = celebRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are resolved left to right on every call, so each get() builds a new view
    // model from whatever instances those providers return at that moment.
    return newInstance(appRepositoryProvider.get(), billingManagerProvider.get(), celebRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<CelebRepository> celebRepositoryProvider) {
    return new SplashViewModel_Factory(appRepositoryProvider, billingManagerProvider, celebRepositoryProvider);
  }

  // This is a static path that skips the providers, for callers that already hold all three
  // dependencies.
  public static SplashViewModel newInstance(AppRepository appRepository,
      BillingManager billingManager, CelebRepository celebRepository) {
    return new SplashViewModel(appRepository, billingManager, celebRepository);
  }
}
