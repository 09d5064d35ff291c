/*
 * Supplies an OkHttp Interceptor from NetworkModule.apiVersionInterceptor, which takes no inputs.
 * create returns one shared factory, and each get calls the module again.
 */
package com.torrolix.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ApiVersionInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return apiVersionInterceptor();
  }

  public static NetworkModule_ApiVersionInterceptorFactory create() {
    // Every call returns the same factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor apiVersionInterceptor() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.apiVersionInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ApiVersionInterceptorFactory INSTANCE = new NetworkModule_ApiVersionInterceptorFactory();
  }
}
