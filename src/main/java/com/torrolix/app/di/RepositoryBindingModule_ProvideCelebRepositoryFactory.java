/*
 * Supplies a CelebRepository that RepositoryBindingModule.INSTANCE.provideCelebRepository
 * assembles from an ApiService, a DataStore, a FileManager and a CelebItemDao. The four providers
 * are stored at construction. get() resolves them left to right and hands the values to the static
 * provideCelebRepository, which rejects a null result through
 * Preconditions.checkNotNullFromProvides. No repository is kept between calls.
 */
package com.torrolix.app.di;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.celebs.CelebRepository;
import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.network.ApiService;
import com.torrolix.app.feature.roomDb.celebDao.CelebItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideCelebRepositoryFactory implements Factory<CelebRepository> {
  /**
   * This ApiService provider is named defaultServiceProvider, while other factories name theirs
   * apiServiceProvider; its type, Provider<ApiService>, is what links it to its argument.
   */
  private final Provider<ApiService> defaultServiceProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CelebItemDao> celebItemDaoProvider;

  public RepositoryBindingModule_ProvideCelebRepositoryFactory(
      Provider<ApiService> defaultServiceProvider, Provider<DataStore> dataStoreProvider,
      Provider<FileManager> fileManagerProvider, Provider<CelebItemDao> celebItemDaoProvider) {
    this.defaultServiceProvider = defaultServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.celebItemDaoProvider = celebItemDaoProvider;
  }

  @Override
  public CelebRepository get() {
    // If any of the four providers throws, the later ones are not resolved and the module method
    // is never called.
    return provideCelebRepository(defaultServiceProvider.get(), dataStoreProvider.get(), fileManagerProvider.get(), celebItemDaoProvider.get());
  }

  public static RepositoryBindingModule_ProvideCelebRepositoryFactory create(
      Provider<ApiService> defaultServiceProvider, Provider<DataStore> dataStoreProvider,
      Provider<FileManager> fileManagerProvider, Provider<CelebItemDao> celebItemDaoProvider) {
    return new RepositoryBindingModule_ProvideCelebRepositoryFactory(defaultServiceProvider, dataStoreProvider, fileManagerProvider, celebItemDaoProvider);
  }

  /**
   * Static form for callers that already hold the four values; it throws NullPointerException if
   * the module returns null.
   */
  public static CelebRepository provideCelebRepository(ApiService defaultService,
      DataStore dataStore, FileManager fileManager, CelebItemDao celebItemDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideCelebRepository(defaultService, dataStore, fileManager, celebItemDao));
  }
}
