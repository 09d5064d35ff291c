/*
 * Supplies the GalleryItemDao by resolving the AppDatabase provider and passing the database to
 * RoomDbModule.INSTANCE. get() does this on every call, and provideGalleryItemDao rejects a null
 * DAO with an exception.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.roomDb.AppDatabase;
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideGalleryItemDaoFactory implements Factory<GalleryItemDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RoomDbModule_ProvideGalleryItemDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GalleryItemDao get() {
    // The database is resolved again on each call, and this factory stores no DAO between calls.
    return provideGalleryItemDao(databaseProvider.get());
  }

  public static RoomDbModule_ProvideGalleryItemDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new RoomDbModule_ProvideGalleryItemDaoFactory(databaseProvider);
  }

  public static GalleryItemDao provideGalleryItemDao(AppDatabase database) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomDbModule.INSTANCE.provideGalleryItemDao(database));
  }
}
