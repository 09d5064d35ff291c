/*
 * Supplies BillingManager instances to Dagger through the Factory interface. On each get it reads
 * a Context and a DataStore from their providers and passes them to
 * AppModule.provideBillingManager. The class keeps no instance between calls. The static method
 * lets callers build one directly, and both paths reject a null result.
 */
package com.torrolix.app.di;

import android.content.Context;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataStore> dataStoreProvider;

  public AppModule_ProvideBillingManagerFactory(Provider<Context> appContextProvider,
      Provider<DataStore> dataStoreProvider) {
    this.appContextProvider = appContextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BillingManager get() {
    // Both providers are read at call time, not in the constructor, so each call sees whatever
    // those providers return then.
    return provideBillingManager(appContextProvider.get(), dataStoreProvider.get());
  }

  /**
   * Returns a new factory on every call. Nothing is shared between factories.
   */
  public static AppModule_ProvideBillingManagerFactory create(Provider<Context> appContextProvider,
      Provider<DataStore> dataStoreProvider) {
    return new AppModule_ProvideBillingManagerFactory(appContextProvider, dataStoreProvider);
  }

  public static BillingManager provideBillingManager(Context appContext, DataStore dataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBillingManager(appContext, dataStore));
  }
}
