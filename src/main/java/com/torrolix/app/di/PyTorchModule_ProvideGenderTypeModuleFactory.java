/*
 * Supplies an org.pytorch.Module through PyTorchModule.INSTANCE.provideGenderTypeModule, passing
 * the application Context and a FileManager that are both taken from their providers on every
 * get(). Preconditions.checkNotNullFromProvides turns a null module into a NullPointerException.
 * No result is kept between calls, so each get() repeats the module call.
 */
package com.torrolix.app.di;

import android.content.Context;

import com.torrolix.app.feature.fileManager.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PyTorchModule_ProvideGenderTypeModuleFactory implements Factory<org.pytorch.Module> {
  private final Provider<Context> appContextProvider;

  private final Provider<FileManager> fileManagerProvider;

  public PyTorchModule_ProvideGenderTypeModuleFactory(Provider<Context> appContextProvider,
      Provider<FileManager> fileManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public org.pytorch.Module get() {
    return provideGenderTypeModule(appContextProvider.get(), fileManagerProvider.get());
  }

  public static PyTorchModule_ProvideGenderTypeModuleFactory create(
      Provider<Context> appContextProvider, Provider<FileManager> fileManagerProvider) {
    return new PyTorchModule_ProvideGenderTypeModuleFactory(appContextProvider, fileManagerProvider);
  }

  /**
   * Has the same signature and return type as provideBodyPartModule in the body part factory, so
   * mixing up the two compiles; only the method it delegates to differs.
   */
  public static org.pytorch.Module provideGenderTypeModule(Context appContext, FileManager fileManager) {
    return Preconditions.checkNotNullFromProvides(PyTorchModule.INSTANCE.provideGenderTypeModule(appContext, fileManager));
  }
}
