/*
 * Builds ProcessingRepository instances from three providers, for a DataStore, a FileManager and a
 * ProcessedItemDao. The factory keeps the providers, and on each get it pulls one value from each
 * and hands them to newInstance, which calls the constructor in that fixed order.
 */
package com.torrolix.app.feature.processingScreen;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingRepository_Factory implements Factory<ProcessingRepository> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ProcessedItemDao> processedItemDaoProvider;

  public ProcessingRepository_Factory(Provider<DataStore> dataStoreProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ProcessedItemDao> processedItemDaoProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.processedItemDaoProvider = processedItemDaoProvider;
  }

  @Override
  public ProcessingRepository get() {
    // Each call makes a new repository. The providers alone decide whether the three dependencies
    // are shared between calls; this factory does not.
    return newInstance(dataStoreProvider.get(), fileManagerProvider.get(), processedItemDaoProvider.get());
  }

  public static ProcessingRepository_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ProcessedItemDao> processedItemDaoProvider) {
    return new ProcessingRepository_Factory(dataStoreProvider, fileManagerProvider, processedItemDaoProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository without
   * providers.
   */
  public static ProcessingRepository newInstance(DataStore dataStore, FileManager fileManager,
      ProcessedItemDao processedItemDao) {
    return new ProcessingRepository(dataStore, fileManager, processedItemDao);
  }
}
