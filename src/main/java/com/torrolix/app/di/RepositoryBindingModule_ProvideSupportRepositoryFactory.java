/*
 * Builds the SupportRepository from the API service, the message-item DAO and the data store. The
 * constructor or create() stores the three providers. get() resolves them on each call and passes
 * the values to provideSupportRepository, which calls RepositoryBindingModule.INSTANCE and rejects
 * a null result.
 */
package com.torrolix.app.di;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.network.ApiService;
import com.torrolix.app.feature.roomDb.messageDao.MessageItemDao;
import com.torrolix.app.feature.support.SupportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideSupportRepositoryFactory implements Factory<SupportRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MessageItemDao> messageItemDaoProvider;

  private final Provider<DataStore> dataStoreProvider;

  public RepositoryBindingModule_ProvideSupportRepositoryFactory(
      Provider<ApiService> apiServiceProvider, Provider<MessageItemDao> messageItemDaoProvider,
      Provider<DataStore> dataStoreProvider) {
    // Providers are stored as given, with no null checks.
    this.apiServiceProvider = apiServiceProvider;
    this.messageItemDaoProvider = messageItemDaoProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SupportRepository get() {
    // Resolves in the order API service, message DAO, data store; if one provider throws, the rest
    // are not asked and no repository is built. Every call goes back to the module.
    return provideSupportRepository(apiServiceProvider.get(), messageItemDaoProvider.get(), dataStoreProvider.get());
  }

  public static RepositoryBindingModule_ProvideSupportRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<MessageItemDao> messageItemDaoProvider,
      Provider<DataStore> dataStoreProvider) {
    // Same effect as the constructor; the parameter order here must match the order the module
    // method expects.
    return new RepositoryBindingModule_ProvideSupportRepositoryFactory(apiServiceProvider, messageItemDaoProvider, dataStoreProvider);
  }

  public static SupportRepository provideSupportRepository(ApiService apiService,
      MessageItemDao messageItemDao, DataStore dataStore) {
    // A null from the module becomes a NullPointerException, so no null repository enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideSupportRepository(apiService, messageItemDao, dataStore));
  }
}
