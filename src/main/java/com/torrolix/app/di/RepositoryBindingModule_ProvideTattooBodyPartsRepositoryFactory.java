/*
 * Builds the TattooBodyPartsRepository from an Android Context and the file manager. get()
 * resolves both providers on every call and passes them to provideTattooBodyPartsRepository, which
 * calls RepositoryBindingModule.INSTANCE and rejects a null result.
 */
package com.torrolix.app.di;

import android.content.Context;

import com.torrolix.app.feature.editScreen.tattoo.TattooBodyPartsRepository;
import com.torrolix.app.feature.fileManager.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideTattooBodyPartsRepositoryFactory implements Factory<TattooBodyPartsRepository> {
  /**
   * Which Context this provider yields, application or otherwise, is decided by the binding that
   * supplies it, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  public RepositoryBindingModule_ProvideTattooBodyPartsRepositoryFactory(
      Provider<Context> contextProvider, Provider<FileManager> fileManagerProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public TattooBodyPartsRepository get() {
    // The context is resolved before the file manager; nothing is cached, so each call asks the
    // module again.
    return provideTattooBodyPartsRepository(contextProvider.get(), fileManagerProvider.get());
  }

  public static RepositoryBindingModule_ProvideTattooBodyPartsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<FileManager> fileManagerProvider) {
    return new RepositoryBindingModule_ProvideTattooBodyPartsRepositoryFactory(contextProvider, fileManagerProvider);
  }

  public static TattooBodyPartsRepository provideTattooBodyPartsRepository(Context context,
      FileManager fileManager) {
    // Throws NullPointerException when the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideTattooBodyPartsRepository(context, fileManager));
  }
}
