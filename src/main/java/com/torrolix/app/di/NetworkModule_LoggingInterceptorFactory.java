/*
 * Supplies an OkHttp Interceptor from NetworkModule.loggingInterceptor, which takes no inputs.
 * create returns one shared factory, and each get calls the module method again.
 */
package com.torrolix.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_LoggingInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return loggingInterceptor();
  }

  public static NetworkModule_LoggingInterceptorFactory create() {
    // Every call returns the same factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor loggingInterceptor() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.loggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_LoggingInterceptorFactory INSTANCE = new NetworkModule_LoggingInterceptorFactory();
  }
}
