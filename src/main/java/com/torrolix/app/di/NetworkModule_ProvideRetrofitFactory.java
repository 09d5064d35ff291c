/*
 * Supplies a Retrofit instance built from a base HttpUrl and an OkHttpClient, each fetched from
 * its provider on every get() and handed to NetworkModule.INSTANCE.provideRetrofit. A null result
 * from the module fails in Preconditions.checkNotNullFromProvides with a NullPointerException
 * instead of reaching the caller.
 */
package com.torrolix.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The base URL provider is resolved before the client provider, and nothing is kept between
    // calls.
    return provideRetrofit(baseUrlProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(baseUrlProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(HttpUrl baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(baseUrl, client));
  }
}
