/*
 * Supplies a BackgroundRepository from the application Context and an ApiService, both resolved
 * from providers on each get() and passed to
 * RepositoryBindingModule.INSTANCE.provideBackgroundRepository. The static
 * provideBackgroundRepository is the only code here that calls the module. It passes the result
 * through Preconditions.checkNotNullFromProvides, which throws NullPointerException on null. Each
 * get() returns whatever the module gives for that call, since nothing is stored here.
 */
package com.torrolix.app.di;

import android.content.Context;

import com.torrolix.app.feature.editScreen.background.BackgroundRepository;
import com.torrolix.app.feature.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideBackgroundRepositoryFactory implements Factory<BackgroundRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryBindingModule_ProvideBackgroundRepositoryFactory(
      Provider<Context> appContextProvider, Provider<ApiService> apiServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BackgroundRepository get() {
    // The Context provider is resolved before the ApiService provider, following argument order.
    return provideBackgroundRepository(appContextProvider.get(), apiServiceProvider.get());
  }

  public static RepositoryBindingModule_ProvideBackgroundRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<ApiService> apiServiceProvider) {
    return new RepositoryBindingModule_ProvideBackgroundRepositoryFactory(appContextProvider, apiServiceProvider);
  }

  public static BackgroundRepository provideBackgroundRepository(Context appContext,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideBackgroundRepository(appContext, apiService));
  }
}
