/*
 * Supplies the base HttpUrl to Dagger from NetworkModule.provideBaseUrl and rejects a null result.
 * The factory takes no inputs, so create() returns one shared instance kept in a nested holder
 * class, which the JVM initialises on first access.
 */
package com.torrolix.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class NetworkModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  @Override
  public HttpUrl get() {
    return provideBaseUrl();
  }

  public static NetworkModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpUrl provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrl());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideBaseUrlFactory INSTANCE = new NetworkModule_ProvideBaseUrlFactory();
  }
}
