/*
 * Supplies a FileManager to Dagger by reading a Context from its provider on each get and calling
 * AppModule.provideFileManager. The class holds no instance between calls.
 */
package com.torrolix.app.di;

import android.content.Context;

import com.torrolix.app.feature.fileManager.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideFileManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FileManager get() {
    // The Context is taken from the provider on each call, not stored.
    return provideFileManager(appContextProvider.get());
  }

  public static AppModule_ProvideFileManagerFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideFileManagerFactory(appContextProvider);
  }

  public static FileManager provideFileManager(Context appContext) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFileManager(appContext));
  }
}
