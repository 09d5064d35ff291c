/*
 * Builds the AppRepository binding from the data store and the connection state tracker. get()
 * resolves both providers on every call and passes them through provideMainRepository, which asks
 * RepositoryBindingModule.INSTANCE for the repository and rejects a null result.
 */
package com.torrolix.app.di;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.internetConnection.ConnectionStateTracker;
import com.torrolix.app.feature.splash.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideMainRepositoryFactory implements Factory<AppRepository> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<ConnectionStateTracker> connectionStateTrackerProvider;

  public RepositoryBindingModule_ProvideMainRepositoryFactory(
      Provider<DataStore> dataStoreProvider,
      Provider<ConnectionStateTracker> connectionStateTrackerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.connectionStateTrackerProvider = connectionStateTrackerProvider;
  }

  @Override
  public AppRepository get() {
    // The data store provider is resolved before the connection tracker provider, and no instance
    // is kept between calls.
    return provideMainRepository(dataStoreProvider.get(), connectionStateTrackerProvider.get());
  }

  public static RepositoryBindingModule_ProvideMainRepositoryFactory create(
      Provider<DataStore> dataStoreProvider,
      Provider<ConnectionStateTracker> connectionStateTrackerProvider) {
    return new RepositoryBindingModule_ProvideMainRepositoryFactory(dataStoreProvider, connectionStateTrackerProvider);
  }

  public static AppRepository provideMainRepository(DataStore dataStore,
      ConnectionStateTracker connectionStateTracker) {
    // A null from the module becomes a NullPointerException here instead of being returned to the
    // object graph.
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideMainRepository(dataStore, connectionStateTracker));
  }
}
