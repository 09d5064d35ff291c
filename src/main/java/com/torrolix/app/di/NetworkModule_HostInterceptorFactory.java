/*
 * Supplies an OkHttp Interceptor from NetworkModule.hostInterceptor, using an OkHttpClient read
 * from its provider on each get. The class holds no result between calls.
 */
package com.torrolix.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_HostInterceptorFactory implements Factory<Interceptor> {
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_HostInterceptorFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Interceptor get() {
    // The client is read from the provider at call time, not stored in the factory.
    return hostInterceptor(clientProvider.get());
  }

  public static NetworkModule_HostInterceptorFactory create(Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_HostInterceptorFactory(clientProvider);
  }

  public static Interceptor hostInterceptor(OkHttpClient client) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.hostInterceptor(client));
  }
}
