/*
 * Supplies an ImageLoader to Dagger by reading a Context from its provider on each get and calling
 * AppModule.provideImageLoader. The class keeps no instance between calls.
 */
package com.torrolix.app.di;

import android.content.Context;

import com.torrolix.app.data.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideImageLoaderFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ImageLoader get() {
    // The Context is read from the provider at call time, not stored.
    return provideImageLoader(appContextProvider.get());
  }

  public static AppModule_ProvideImageLoaderFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideImageLoaderFactory(appContextProvider);
  }

  public static ImageLoader provideImageLoader(Context appContext) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageLoader(appContext));
  }
}
