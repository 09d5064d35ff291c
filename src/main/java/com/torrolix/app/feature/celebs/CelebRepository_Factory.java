/*
 * Creates celebrity repositories for the dependency graph from four providers: the network API
 * service, the data store, the file manager and the data access object for celebrity items. get
 * pulls one value from each provider per call and passes them to the constructor in that same
 * order. create only wraps the four providers. newInstance builds a repository directly from
 * values the caller already holds.
 */
package com.torrolix.app.feature.celebs;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.network.ApiService;
import com.torrolix.app.feature.roomDb.celebDao.CelebItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CelebRepository_Factory implements Factory<CelebRepository> {
  private final Provider<ApiService> defaultServiceProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CelebItemDao> celebItemDaoProvider;

  public CelebRepository_Factory(Provider<ApiService> defaultServiceProvider,
      Provider<DataStore> dataStoreProvider, Provider<FileManager> fileManagerProvider,
      Provider<CelebItemDao> celebItemDaoProvider) {
    this.defaultServiceProvider = defaultServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.celebItemDaoProvider = celebItemDaoProvider;
  }

  @Override
  public CelebRepository get() {
    // A new repository is built on every call, and each provider is asked for its value at that
    // moment rather than when the factory was created. The factory therefore keeps no repository
    // or dependency of its own between calls.
    return newInstance(defaultServiceProvider.get(), dataStoreProvider.get(), fileManagerProvider.get(), celebItemDaoProvider.get());
  }

  public static CelebRepository_Factory create(Provider<ApiService> defaultServiceProvider,
      Provider<DataStore> dataStoreProvider, Provider<FileManager> fileManagerProvider,
      Provider<CelebItemDao> celebItemDaoProvider) {
    return new CelebRepository_Factory(defaultServiceProvider, dataStoreProvider, fileManagerProvider, celebItemDaoProvider);
  }

  public static CelebRepository newInstance(ApiService defaultService, DataStore dataStore,
      FileManager fileManager, CelebItemDao celebItemDao) {
    return new CelebRepository(defaultService, dataStore, fileManager, celebItemDao);
  }
}
