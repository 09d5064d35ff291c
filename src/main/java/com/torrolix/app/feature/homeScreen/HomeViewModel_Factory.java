/*
 * Builds HomeViewModel instances for Dagger. It keeps one Provider per constructor dependency, and
 * each get() call asks all four providers for a value and hands them to newInstance in constructor
 * order: home repository, app repository, billing manager, data store. The static create and
 * newInstance methods let wiring code either build this factory from providers or construct the
 * view model straight from values it already holds.
 */
package com.torrolix.app.feature.homeScreen;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.splash.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Held as providers rather than values, so nothing is resolved until get() runs.
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<DataStore> dataStoreProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BillingManager> billingManagerProvider, Provider<DataStore> dataStoreProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call reads the four providers anew and builds a separate view model, so whether
    // dependencies are shared between view models depends on how those providers are scoped, not
    // on this factory.
    return newInstance(homeRepositoryProvider.get(), appRepositoryProvider.get(), billingManagerProvider.get(), dataStoreProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BillingManager> billingManagerProvider, Provider<DataStore> dataStoreProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, appRepositoryProvider, billingManagerProvider, dataStoreProvider);
  }

  // Skips the providers entirely; callers that already hold the four dependencies can construct
  // the view model directly.
  public static HomeViewModel newInstance(HomeRepository homeRepository,
      AppRepository appRepository, BillingManager billingManager, DataStore dataStore) {
    return new HomeViewModel(homeRepository, appRepository, billingManager, dataStore);
  }
}
