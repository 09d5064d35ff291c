/*
 * Creates PaywallViewModel instances on demand. get asks the DataStore provider for a value each
 * time and passes it to newInstance, which calls the constructor. newInstance can also be called
 * directly with a DataStore, and create wraps a provider in a new factory.
 */
package com.torrolix.app.feature.paywall;

import com.torrolix.app.data.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  public PaywallViewModel_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PaywallViewModel get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PaywallViewModel_Factory create(Provider<DataStore> dataStoreProvider) {
    return new PaywallViewModel_Factory(dataStoreProvider);
  }

  public static PaywallViewModel newInstance(DataStore dataStore) {
    return new PaywallViewModel(dataStore);
  }
}
