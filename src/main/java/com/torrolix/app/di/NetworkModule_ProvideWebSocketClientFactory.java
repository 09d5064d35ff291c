/*
 * Supplies a WebSocketClient by resolving a host interceptor and an authorization interceptor and
 * passing them to NetworkModule.INSTANCE.provideWebSocketClient.
 * Preconditions.checkNotNullFromProvides rejects a null result. Each get() resolves both providers
 * again and asks the module for a new client.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.network.WebSocketClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideWebSocketClientFactory implements Factory<WebSocketClient> {
  /**
   * Here host comes before authorization, the reverse of the OkHttp client factory. Both are
   * Provider<Interceptor>, so a swap at a call site compiles without error.
   */
  private final Provider<Interceptor> hostInterceptorProvider;

  private final Provider<Interceptor> authorizationInterceptorProvider;

  public NetworkModule_ProvideWebSocketClientFactory(Provider<Interceptor> hostInterceptorProvider,
      Provider<Interceptor> authorizationInterceptorProvider) {
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public WebSocketClient get() {
    return provideWebSocketClient(hostInterceptorProvider.get(), authorizationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideWebSocketClientFactory create(
      Provider<Interceptor> hostInterceptorProvider,
      Provider<Interceptor> authorizationInterceptorProvider) {
    return new NetworkModule_ProvideWebSocketClientFactory(hostInterceptorProvider, authorizationInterceptorProvider);
  }

  public static WebSocketClient provideWebSocketClient(Interceptor hostInterceptor,
      Interceptor authorizationInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWebSocketClient(hostInterceptor, authorizationInterceptor));
  }
}
