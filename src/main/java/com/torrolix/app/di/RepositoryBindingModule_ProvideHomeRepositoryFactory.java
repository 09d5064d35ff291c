/*
 * Builds a HomeRepository for Dagger from five dependencies: billing, file handling, the data
 * store, the processed-item DAO and the ML Kit repository. The constructor or create() only stores
 * the providers. get() resolves each provider and passes the values to the static
 * provideHomeRepository, which delegates to RepositoryBindingModule.INSTANCE and rejects a null
 * result. The static method can also be called directly with dependencies already in hand, which
 * bypasses the providers.
 */
package com.torrolix.app.di;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.homeScreen.HomeRepository;
import com.torrolix.app.feature.mlKit.MlKitRepository;
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  /**
   * Providers are kept rather than resolved values, so no dependency is obtained until get() runs,
   * and each get() asks every provider again.
   */
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<ProcessedItemDao> processedItemDaoProvider;

  private final Provider<MlKitRepository> mlKitRepositoryProvider;

  public RepositoryBindingModule_ProvideHomeRepositoryFactory(
      Provider<BillingManager> billingManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<DataStore> dataStoreProvider, Provider<ProcessedItemDao> processedItemDaoProvider,
      Provider<MlKitRepository> mlKitRepositoryProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.processedItemDaoProvider = processedItemDaoProvider;
    this.mlKitRepositoryProvider = mlKitRepositoryProvider;
  }

  @Override
  public HomeRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order; if
    // one throws, the later ones are not called. Nothing is cached here, so every call reaches the
    // module method again.
    return provideHomeRepository(billingManagerProvider.get(), fileManagerProvider.get(), dataStoreProvider.get(), processedItemDaoProvider.get(), mlKitRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor and checks none of the providers, so a null provider only
   * fails later, when get() dereferences it.
   */
  public static RepositoryBindingModule_ProvideHomeRepositoryFactory create(
      Provider<BillingManager> billingManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<DataStore> dataStoreProvider, Provider<ProcessedItemDao> processedItemDaoProvider,
      Provider<MlKitRepository> mlKitRepositoryProvider) {
    return new RepositoryBindingModule_ProvideHomeRepositoryFactory(billingManagerProvider, fileManagerProvider, dataStoreProvider, processedItemDaoProvider, mlKitRepositoryProvider);
  }

  public static HomeRepository provideHomeRepository(BillingManager billingManager,
      FileManager fileManager, DataStore dataStore, ProcessedItemDao processedItemDao,
      MlKitRepository mlKitRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideHomeRepository(billingManager, fileManager, dataStore, processedItemDao, mlKitRepository));
  }
}
