/*
 * Builds HomeRepository instances for Dagger. It holds one Provider for each constructor
 * dependency. Each get() call asks every provider for its current value and hands the five values,
 * in a fixed order, to newInstance, which calls the HomeRepository constructor.
 */
package com.torrolix.app.feature.homeScreen;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.mlKit.MlKitRepository;
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  /**
   * Each provider is stored untouched and is first queried inside get(), so building this factory
   * never builds a dependency.
   */
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<ProcessedItemDao> processedItemDaoProvider;

  private final Provider<MlKitRepository> mlKitRepositoryProvider;

  public HomeRepository_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<DataStore> dataStoreProvider,
      Provider<ProcessedItemDao> processedItemDaoProvider,
      Provider<MlKitRepository> mlKitRepositoryProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.processedItemDaoProvider = processedItemDaoProvider;
    this.mlKitRepositoryProvider = mlKitRepositoryProvider;
  }

  @Override
  public HomeRepository get() {
    // The providers are resolved on every call rather than once, so whether the dependencies are
    // shared or recreated is up to each provider. The argument order must match the HomeRepository
    // constructor.
    return newInstance(billingManagerProvider.get(), fileManagerProvider.get(), dataStoreProvider.get(), processedItemDaoProvider.get(), mlKitRepositoryProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It only stores the five providers and
   * calls none of them.
   */
  public static HomeRepository_Factory create(Provider<BillingManager> billingManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<DataStore> dataStoreProvider,
      Provider<ProcessedItemDao> processedItemDaoProvider,
      Provider<MlKitRepository> mlKitRepositoryProvider) {
    return new HomeRepository_Factory(billingManagerProvider, fileManagerProvider, dataStoreProvider, processedItemDaoProvider, mlKitRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers that already hold all five
   * dependencies.
   */
  public static HomeRepository newInstance(BillingManager billingManager, FileManager fileManager,
      DataStore dataStore, ProcessedItemDao processedItemDao, MlKitRepository mlKitRepository) {
    return new HomeRepository(billingManager, fileManager, dataStore, processedItemDao, mlKitRepository);
  }
}
