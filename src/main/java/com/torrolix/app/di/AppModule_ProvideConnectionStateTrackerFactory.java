/*
 * Supplies a ConnectionStateTracker to Dagger by reading a Context from its provider on each get
 * and calling AppModule.provideConnectionStateTracker. The class caches nothing itself, so every
 * get builds through the module again.
 */
package com.torrolix.app.di;

import android.content.Context;

import com.torrolix.app.feature.internetConnection.ConnectionStateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectionStateTrackerFactory implements Factory<ConnectionStateTracker> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideConnectionStateTrackerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectionStateTracker get() {
    // The Context is read from the provider at call time, not at construction.
    return provideConnectionStateTracker(appContextProvider.get());
  }

  public static AppModule_ProvideConnectionStateTrackerFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideConnectionStateTrackerFactory(appContextProvider);
  }

  public static ConnectionStateTracker provideConnectionStateTracker(Context appContext) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConnectionStateTracker(appContext));
  }
}
