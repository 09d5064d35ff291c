/*
 * Supplies an ApiService to Dagger by reading a Retrofit instance from its provider on each get
 * and passing it to NetworkModule.defaultService. The class keeps no service between calls.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_DefaultServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_DefaultServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Retrofit is read from the provider at call time, not at construction.
    return defaultService(retrofitProvider.get());
  }

  public static NetworkModule_DefaultServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_DefaultServiceFactory(retrofitProvider);
  }

  public static ApiService defaultService(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.defaultService(retrofit));
  }
}
