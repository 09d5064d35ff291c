/*
 * Builds MainViewModel instances for Dagger from two providers, one for DataStore and one for
 * BillingManager. Each get() call reads both providers and passes the values to newInstance in
 * constructor order. create builds this factory from providers, while newInstance constructs the
 * view model directly from values the caller already holds.
 */
package com.torrolix.app.feature.mainScreen;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.feature.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public MainViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Both providers are read on every call, so each view model gets whatever they return then;
    // any sharing comes from the providers' scoping.
    return newInstance(dataStoreProvider.get(), billingManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new MainViewModel_Factory(dataStoreProvider, billingManagerProvider);
  }

  // Argument order matches the MainViewModel constructor: data store first, then billing manager.
  public static MainViewModel newInstance(DataStore dataStore, BillingManager billingManager) {
    return new MainViewModel(dataStore, billingManager);
  }
}
