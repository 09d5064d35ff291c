/*
 * Builds the SettingsRepository from the data store alone. get() resolves the data store provider
 * on every call and passes it to provideSettingsRepository, which delegates to
 * RepositoryBindingModule.INSTANCE and throws if the module returns null.
 */
package com.torrolix.app.di;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<DataStore> dataStoreProvider;

  public RepositoryBindingModule_ProvideSettingsRepositoryFactory(
      Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SettingsRepository get() {
    // The data store is resolved anew on each call and nothing is cached in this factory.
    return provideSettingsRepository(dataStoreProvider.get());
  }

  public static RepositoryBindingModule_ProvideSettingsRepositoryFactory create(
      Provider<DataStore> dataStoreProvider) {
    return new RepositoryBindingModule_ProvideSettingsRepositoryFactory(dataStoreProvider);
  }

  public static SettingsRepository provideSettingsRepository(DataStore dataStore) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers always get a repository or an exception.
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideSettingsRepository(dataStore));
  }
}
