/*
 * Builds AppRepository instances for Dagger. get() pulls a DataStore and a ConnectionStateTracker
 * from the two providers held since construction and passes them to newInstance, which only calls
 * the constructor. create wraps given providers in a new factory.
 */
package com.torrolix.app.feature.splash;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.internetConnection.ConnectionStateTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<ConnectionStateTracker> connectionStateTrackerProvider;

  public AppRepository_Factory(Provider<DataStore> dataStoreProvider,
      Provider<ConnectionStateTracker> connectionStateTrackerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.connectionStateTrackerProvider = connectionStateTrackerProvider;
  }

  @Override
  public AppRepository get() {
    // Both providers are asked anew on every call, in constructor order, so whether the repository
    // shares its dependencies depends on how those providers are scoped.
    return newInstance(dataStoreProvider.get(), connectionStateTrackerProvider.get());
  }

  public static AppRepository_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<ConnectionStateTracker> connectionStateTrackerProvider) {
    return new AppRepository_Factory(dataStoreProvider, connectionStateTrackerProvider);
  }

  public static AppRepository newInstance(DataStore dataStore,
      ConnectionStateTracker connectionStateTracker) {
    return new AppRepository(dataStore, connectionStateTracker);
  }
}
