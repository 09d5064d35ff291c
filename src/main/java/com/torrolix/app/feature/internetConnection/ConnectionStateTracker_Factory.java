/*
 * Supplies ConnectionStateTracker instances for Dagger from a single Context provider. get() reads
 * the provider and passes that context to newInstance, which calls the constructor; create only
 * wraps the provider in a new factory.
 */
package com.torrolix.app.feature.internetConnection;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionStateTracker_Factory implements Factory<ConnectionStateTracker> {
  // Named for the application context; whatever Context the provider returns is passed on
  // unchecked.
  private final Provider<Context> appContextProvider;

  public ConnectionStateTracker_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectionStateTracker get() {
    // Builds a new tracker on every call, so any sharing depends on how the caller scopes this
    // factory.
    return newInstance(appContextProvider.get());
  }

  public static ConnectionStateTracker_Factory create(Provider<Context> appContextProvider) {
    return new ConnectionStateTracker_Factory(appContextProvider);
  }

  public static ConnectionStateTracker newInstance(Context appContext) {
    return new ConnectionStateTracker(appContext);
  }
}
