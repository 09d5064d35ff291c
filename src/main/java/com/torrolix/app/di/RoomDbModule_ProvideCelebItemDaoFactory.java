/*
 * Supplies the CelebItemDao by asking the AppDatabase provider for the database and passing it to
 * RoomDbModule.INSTANCE. get() repeats this on every call, and the static provideCelebItemDao
 * rejects a null DAO.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.roomDb.AppDatabase;
import com.torrolix.app.feature.roomDb.celebDao.CelebItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideCelebItemDaoFactory implements Factory<CelebItemDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RoomDbModule_ProvideCelebItemDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CelebItemDao get() {
    // The database provider is asked each time; whether that yields the same database depends on
    // how AppDatabase is bound.
    return provideCelebItemDao(databaseProvider.get());
  }

  public static RoomDbModule_ProvideCelebItemDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new RoomDbModule_ProvideCelebItemDaoFactory(databaseProvider);
  }

  public static CelebItemDao provideCelebItemDao(AppDatabase database) {
    // Throws NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(RoomDbModule.INSTANCE.provideCelebItemDao(database));
  }
}
