/*
 * Supplies an AiFiltersRepository by passing an ApiService, a FileManager and a WebSocketClient to
 * RepositoryBindingModule.INSTANCE.provideAiFiltersRepository. The constructor and create() take
 * the three providers in that order. get() resolves them left to right and forwards the values to
 * the static provideAiFiltersRepository. Preconditions.checkNotNullFromProvides turns a null
 * repository into a NullPointerException, and nothing is kept, so each get() builds through the
 * module again.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.editScreen.filters.AiFiltersRepository;
import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.network.ApiService;
import com.torrolix.app.feature.network.WebSocketClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideAiFiltersRepositoryFactory implements Factory<AiFiltersRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<WebSocketClient> webSocketClientProvider;

  public RepositoryBindingModule_ProvideAiFiltersRepositoryFactory(
      Provider<ApiService> apiServiceProvider, Provider<FileManager> fileManagerProvider,
      Provider<WebSocketClient> webSocketClientProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.webSocketClientProvider = webSocketClientProvider;
  }

  @Override
  public AiFiltersRepository get() {
    // Resolution runs apiService, fileManager, webSocketClient; if any provider throws, the later
    // ones are skipped and the module method never runs.
    return provideAiFiltersRepository(apiServiceProvider.get(), fileManagerProvider.get(), webSocketClientProvider.get());
  }

  public static RepositoryBindingModule_ProvideAiFiltersRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<FileManager> fileManagerProvider,
      Provider<WebSocketClient> webSocketClientProvider) {
    return new RepositoryBindingModule_ProvideAiFiltersRepositoryFactory(apiServiceProvider, fileManagerProvider, webSocketClientProvider);
  }

  public static AiFiltersRepository provideAiFiltersRepository(ApiService apiService,
      FileManager fileManager, WebSocketClient webSocketClient) {
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideAiFiltersRepository(apiService, fileManager, webSocketClient));
  }
}
