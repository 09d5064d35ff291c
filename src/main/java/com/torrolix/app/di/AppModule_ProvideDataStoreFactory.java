/*
 * Supplies DataStore instances to Dagger. It fetches the application Context from the injected
 * provider and passes it to AppModule.provideDataStore. get() reads the context provider again on
 * each call.
 */
package com.torrolix.app.di;

import android.content.Context;

import com.torrolix.app.data.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideDataStoreFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore(appContextProvider.get());
  }

  public static AppModule_ProvideDataStoreFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideDataStoreFactory(appContextProvider);
  }

  public static DataStore provideDataStore(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStore(appContext));
  }
}
