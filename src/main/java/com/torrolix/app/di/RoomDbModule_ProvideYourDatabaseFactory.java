/*
 * Supplies the AppDatabase, which every DAO factory in this package takes as input. get() resolves
 * the Context provider and passes it to RoomDbModule.INSTANCE.provideYourDatabase, and a null
 * database is rejected with an exception.
 */
package com.torrolix.app.di;

import android.content.Context;

import com.torrolix.app.feature.roomDb.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideYourDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> appContextProvider;

  public RoomDbModule_ProvideYourDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call resolves the context and asks the module again, and this factory does not cache
    // the database.
    return provideYourDatabase(appContextProvider.get());
  }

  public static RoomDbModule_ProvideYourDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new RoomDbModule_ProvideYourDatabaseFactory(appContextProvider);
  }

  public static AppDatabase provideYourDatabase(Context appContext) {
    // checkNotNullFromProvides throws if the module returns null, so the DAO factories never
    // receive a null database from here.
    return Preconditions.checkNotNullFromProvides(RoomDbModule.INSTANCE.provideYourDatabase(appContext));
  }
}
