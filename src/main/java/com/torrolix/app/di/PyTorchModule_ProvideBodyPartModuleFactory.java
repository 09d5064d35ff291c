/*
 * Supplies an org.pytorch.Module through PyTorchModule.INSTANCE.provideBodyPartModule. That method
 * receives the application Context and a FileManager, both resolved from their providers on each
 * get(). Preconditions.checkNotNullFromProvides rejects a null module with a NullPointerException.
 * The factory keeps nothing, so each get() calls the module method again.
 */
package com.torrolix.app.di;

import android.content.Context;

import com.torrolix.app.feature.fileManager.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the same type, org.pytorch.Module, as the gender type factory; only the module method
 * it calls tells the two apart.
 */
public final class PyTorchModule_ProvideBodyPartModuleFactory implements Factory<org.pytorch.Module> {
  private final Provider<Context> appContextProvider;

  private final Provider<FileManager> fileManagerProvider;

  public PyTorchModule_ProvideBodyPartModuleFactory(Provider<Context> appContextProvider,
      Provider<FileManager> fileManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public org.pytorch.Module get() {
    return provideBodyPartModule(appContextProvider.get(), fileManagerProvider.get());
  }

  public static PyTorchModule_ProvideBodyPartModuleFactory create(
      Provider<Context> appContextProvider, Provider<FileManager> fileManagerProvider) {
    return new PyTorchModule_ProvideBodyPartModuleFactory(appContextProvider, fileManagerProvider);
  }

  public static org.pytorch.Module provideBodyPartModule(Context appContext, FileManager fileManager) {
    return Preconditions.checkNotNullFromProvides(PyTorchModule.INSTANCE.provideBodyPartModule(appContext, fileManager));
  }
}
