/*
 * Supplies the MessageItemDao by resolving the AppDatabase provider and passing the database to
 * RoomDbModule.INSTANCE. The SupportRepository factory takes this DAO as an input, and
 * provideMessageItemDao rejects a null result.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.roomDb.AppDatabase;
import com.torrolix.app.feature.roomDb.messageDao.MessageItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideMessageItemDaoFactory implements Factory<MessageItemDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RoomDbModule_ProvideMessageItemDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageItemDao get() {
    // The database provider is called on each get(), and nothing is cached in this factory.
    return provideMessageItemDao(databaseProvider.get());
  }

  public static RoomDbModule_ProvideMessageItemDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new RoomDbModule_ProvideMessageItemDaoFactory(databaseProvider);
  }

  public static MessageItemDao provideMessageItemDao(AppDatabase database) {
    // Throws NullPointerException when the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(RoomDbModule.INSTANCE.provideMessageItemDao(database));
  }
}
