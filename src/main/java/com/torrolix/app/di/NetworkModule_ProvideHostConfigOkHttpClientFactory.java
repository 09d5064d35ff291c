/*
 * Supplies an OkHttpClient to Dagger by reading an Interceptor from its provider on each get and
 * passing it to NetworkModule.provideHostConfigOkHttpClient. Other factories here, such as the
 * host interceptor one, take an OkHttpClient provider, but which client reaches them is decided by
 * the wiring that creates those factories.
 */
package com.torrolix.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHostConfigOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideHostConfigOkHttpClientFactory(
      Provider<Interceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is read from the provider at call time, and a client is built through the
    // module on every get.
    return provideHostConfigOkHttpClient(loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHostConfigOkHttpClientFactory create(
      Provider<Interceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideHostConfigOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideHostConfigOkHttpClient(Interceptor loggingInterceptor) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHostConfigOkHttpClient(loggingInterceptor));
  }
}
