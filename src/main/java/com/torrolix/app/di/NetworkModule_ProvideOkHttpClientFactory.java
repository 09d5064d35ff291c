/*
 * Builds an OkHttpClient from five interceptors by delegating to the provideOkHttpClient method of
 * NetworkModule.INSTANCE. The constructor or create() stores five providers, and each get()
 * resolves all five in argument order and passes them to the static provideOkHttpClient. That
 * method sends the module's result through Preconditions.checkNotNullFromProvides, which throws
 * NullPointerException on null. The factory keeps no client, so every get() asks the module again.
 */
package com.torrolix.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * All five providers share the type Provider<Interceptor>, so the compiler cannot catch two of
   * them swapped. The order of the fields, the constructor and create() must match the module
   * method's parameter order.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> authorizationInterceptorProvider;

  private final Provider<Interceptor> apiVersionInterceptorProvider;

  private final Provider<Interceptor> hostInterceptorProvider;

  private final Provider<Interceptor> userAgentInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> authorizationInterceptorProvider,
      Provider<Interceptor> apiVersionInterceptorProvider,
      Provider<Interceptor> hostInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.apiVersionInterceptorProvider = apiVersionInterceptorProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order logging,
    // authorization, apiVersion, host, userAgent.
    return provideOkHttpClient(loggingInterceptorProvider.get(), authorizationInterceptorProvider.get(), apiVersionInterceptorProvider.get(), hostInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> authorizationInterceptorProvider,
      Provider<Interceptor> apiVersionInterceptorProvider,
      Provider<Interceptor> hostInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, authorizationInterceptorProvider, apiVersionInterceptorProvider, hostInterceptorProvider, userAgentInterceptorProvider);
  }

  /**
   * Static entry point for callers that already hold the five interceptors; it throws
   * NullPointerException if the module returns null.
   */
  public static OkHttpClient provideOkHttpClient(Interceptor loggingInterceptor,
      Interceptor authorizationInterceptor, Interceptor apiVersionInterceptor,
      Interceptor hostInterceptor, Interceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, authorizationInterceptor, apiVersionInterceptor, hostInterceptor, userAgentInterceptor));
  }
}
