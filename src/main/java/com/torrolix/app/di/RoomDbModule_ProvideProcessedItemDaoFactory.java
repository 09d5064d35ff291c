/*
 * Supplies the ProcessedItemDao from the AppDatabase provider through RoomDbModule.INSTANCE. Both
 * the HomeRepository and ProcessingRepository factories take this DAO, and provideProcessedItemDao
 * rejects a null result.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.roomDb.AppDatabase;
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideProcessedItemDaoFactory implements Factory<ProcessedItemDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RoomDbModule_ProvideProcessedItemDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProcessedItemDao get() {
    // Resolves the database on every call and passes it straight to the module, keeping no
    // instance here.
    return provideProcessedItemDao(databaseProvider.get());
  }

  public static RoomDbModule_ProvideProcessedItemDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new RoomDbModule_ProvideProcessedItemDaoFactory(databaseProvider);
  }

  public static ProcessedItemDao provideProcessedItemDao(AppDatabase database) {
    // A null DAO from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomDbModule.INSTANCE.provideProcessedItemDao(database));
  }
}
