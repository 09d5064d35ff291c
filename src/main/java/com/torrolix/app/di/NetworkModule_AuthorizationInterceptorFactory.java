/*
 * Supplies an OkHttp Interceptor from NetworkModule.authorizationInterceptor. On each get it reads
 * an OkHttpClient and a DataStore from their providers and passes both to the module method. The
 * class stores neither the inputs nor the result, so each get builds the interceptor again.
 */
package com.torrolix.app.di;

import com.torrolix.app.data.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_AuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<DataStore> dataStoreProvider;

  public NetworkModule_AuthorizationInterceptorFactory(Provider<OkHttpClient> clientProvider,
      Provider<DataStore> dataStoreProvider) {
    this.clientProvider = clientProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Interceptor get() {
    // Both providers are read at call time. This means the client and the DataStore are resolved
    // only when an interceptor is actually requested.
    return authorizationInterceptor(clientProvider.get(), dataStoreProvider.get());
  }

  public static NetworkModule_AuthorizationInterceptorFactory create(
      Provider<OkHttpClient> clientProvider, Provider<DataStore> dataStoreProvider) {
    // Returns a new factory on every call.
    return new NetworkModule_AuthorizationInterceptorFactory(clientProvider, dataStoreProvider);
  }

  public static Interceptor authorizationInterceptor(OkHttpClient client, DataStore dataStore) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.authorizationInterceptor(client, dataStore));
  }
}
