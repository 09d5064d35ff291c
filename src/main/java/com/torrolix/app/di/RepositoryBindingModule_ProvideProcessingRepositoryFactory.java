/*
 * Builds the ProcessingRepository from the data store, the file manager and the processed-item
 * DAO. get() resolves the three providers on each call and hands the values to
 * provideProcessingRepository, which delegates to RepositoryBindingModule.INSTANCE and rejects a
 * null result. The DAO provider is the same type that the RoomDbModule DAO factories supply.
 */
package com.torrolix.app.di;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.processingScreen.ProcessingRepository;
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideProcessingRepositoryFactory implements Factory<ProcessingRepository> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ProcessedItemDao> processedItemDaoProvider;

  public RepositoryBindingModule_ProvideProcessingRepositoryFactory(
      Provider<DataStore> dataStoreProvider, Provider<FileManager> fileManagerProvider,
      Provider<ProcessedItemDao> processedItemDaoProvider) {
    // Stored without validation; the providers are only called from get().
    this.dataStoreProvider = dataStoreProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.processedItemDaoProvider = processedItemDaoProvider;
  }

  @Override
  public ProcessingRepository get() {
    // Providers are called in the order data store, file manager, DAO, and a failure in an earlier
    // one skips the later ones. No result is kept, so each call asks the module for a repository
    // again.
    return provideProcessingRepository(dataStoreProvider.get(), fileManagerProvider.get(), processedItemDaoProvider.get());
  }

  public static RepositoryBindingModule_ProvideProcessingRepositoryFactory create(
      Provider<DataStore> dataStoreProvider, Provider<FileManager> fileManagerProvider,
      Provider<ProcessedItemDao> processedItemDaoProvider) {
    return new RepositoryBindingModule_ProvideProcessingRepositoryFactory(dataStoreProvider, fileManagerProvider, processedItemDaoProvider);
  }

  public static ProcessingRepository provideProcessingRepository(DataStore dataStore,
      FileManager fileManager, ProcessedItemDao processedItemDao) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideProcessingRepository(dataStore, fileManager, processedItemDao));
  }
}
