/*
 * Supplies the user-agent Interceptor, which NetworkModule.INSTANCE.userAgentInterceptor builds
 * from the Context that each get() takes from appContextProvider. A null interceptor from the
 * module makes Preconditions.checkNotNullFromProvides throw NullPointerException.
 */
package com.torrolix.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_UserAgentInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> appContextProvider;

  public NetworkModule_UserAgentInterceptorFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Interceptor get() {
    return userAgentInterceptor(appContextProvider.get());
  }

  public static NetworkModule_UserAgentInterceptorFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkModule_UserAgentInterceptorFactory(appContextProvider);
  }

  /**
   * Static form for callers that already have the Context; the same null check applies.
   */
  public static Interceptor userAgentInterceptor(Context appContext) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.userAgentInterceptor(appContext));
  }
}
