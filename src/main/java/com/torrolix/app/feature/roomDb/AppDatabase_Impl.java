package com.torrolix.app.feature.roomDb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torrolix.app.feature.roomDb.celebDao.CelebItemDao;
import com.torrolix.app.feature.roomDb.celebDao.CelebItemDao_Impl;
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao;
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao_Impl;
import com.torrolix.app.feature.roomDb.messageDao.MessageItemDao;
import com.torrolix.app.feature.roomDb.messageDao.MessageItemDao_Impl;
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao;
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  private volatile GalleryItemDao _galleryItemDao;

  private volatile ProcessedItemDao _processedItemDao;

  private volatile MessageItemDao _messageItemDao;

  private volatile CelebItemDao _celebItemDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `gallery_items` (`galleryId` INTEGER NOT NULL, `uri` TEXT, `uri_after` TEXT, `uri_toned` TEXT, `uri_strong` TEXT, `uri_bodybuilder` TEXT, `uri_overweight` TEXT, `gender_type` TEXT NOT NULL DEFAULT 'UNDEFINED', `is_image_valid` INTEGER, `person_stamp` TEXT, PRIMARY KEY(`galleryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `processed_items` (`itemId` TEXT NOT NULL, `uri` TEXT, `uri_after` TEXT, `uri_toned` TEXT, `uri_strong` TEXT, `uri_bodybuilder` TEXT, `gender_type` TEXT NOT NULL DEFAULT 'UNDEFINED', `person_stamp` TEXT, `stars` INTEGER, PRIMARY KEY(`itemId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_entity` (`id` TEXT NOT NULL, `input_text` TEXT NOT NULL, `output_text` TEXT NOT NULL, `date_text` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `read_date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `celeb_entity` (`celebId` TEXT NOT NULL, `version` TEXT, `uri_before` TEXT, `uri_after` TEXT, `post_url` TEXT, PRIMARY KEY(`celebId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23ca3fb95e09184aadd57a36d47c7c08')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `gallery_items`");
        db.execSQL("DROP TABLE IF EXISTS `processed_items`");
        db.execSQL("DROP TABLE IF EXISTS `message_entity`");
        db.execSQL("DROP TABLE IF EXISTS `celeb_entity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsGalleryItems = new HashMap<String, TableInfo.Column>(10);
        _columnsGalleryItems.put("galleryId", new TableInfo.Column("galleryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryItems.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryItems.put("uri_after", new TableInfo.Column("uri_after", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryItems.put("uri_toned", new TableInfo.Column("uri_toned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryItems.put("uri_strong", new TableInfo.Column("uri_strong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryItems.put("uri_bodybuilder", new TableInfo.Column("uri_bodybuilder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryItems.put("uri_overweight", new TableInfo.Column("uri_overweight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryItems.put("gender_type", new TableInfo.Column("gender_type", "TEXT", true, 0, "'UNDEFINED'", TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryItems.put("is_image_valid", new TableInfo.Column("is_image_valid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryItems.put("person_stamp", new TableInfo.Column("person_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalleryItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalleryItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalleryItems = new TableInfo("gallery_items", _columnsGalleryItems, _foreignKeysGalleryItems, _indicesGalleryItems);
        final TableInfo _existingGalleryItems = TableInfo.read(db, "gallery_items");
        if (!_infoGalleryItems.equals(_existingGalleryItems)) {
          return new RoomOpenHelper.ValidationResult(false, "gallery_items(com.torrolix.app.feature.roomDb.galleryDao.GalleryItemEntity).\n"
                  + " Expected:\n" + _infoGalleryItems + "\n"
                  + " Found:\n" + _existingGalleryItems);
        }
        final HashMap<String, TableInfo.Column> _columnsProcessedItems = new HashMap<String, TableInfo.Column>(9);
        _columnsProcessedItems.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessedItems.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessedItems.put("uri_after", new TableInfo.Column("uri_after", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessedItems.put("uri_toned", new TableInfo.Column("uri_toned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessedItems.put("uri_strong", new TableInfo.Column("uri_strong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessedItems.put("uri_bodybuilder", new TableInfo.Column("uri_bodybuilder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessedItems.put("gender_type", new TableInfo.Column("gender_type", "TEXT", true, 0, "'UNDEFINED'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessedItems.put("person_stamp", new TableInfo.Column("person_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessedItems.put("stars", new TableInfo.Column("stars", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProcessedItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProcessedItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProcessedItems = new TableInfo("processed_items", _columnsProcessedItems, _foreignKeysProcessedItems, _indicesProcessedItems);
        final TableInfo _existingProcessedItems = TableInfo.read(db, "processed_items");
        if (!_infoProcessedItems.equals(_existingProcessedItems)) {
          return new RoomOpenHelper.ValidationResult(false, "processed_items(com.torrolix.app.feature.roomDb.processedDao.ProcessedItemEntity).\n"
                  + " Expected:\n" + _infoProcessedItems + "\n"
                  + " Found:\n" + _existingProcessedItems);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsMessageEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("input_text", new TableInfo.Column("input_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("output_text", new TableInfo.Column("output_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("date_text", new TableInfo.Column("date_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("read_date", new TableInfo.Column("read_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageEntity = new TableInfo("message_entity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
        final TableInfo _existingMessageEntity = TableInfo.read(db, "message_entity");
        if (!_infoMessageEntity.equals(_existingMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "message_entity(com.torrolix.app.feature.roomDb.messageDao.MessageItemEntity).\n"
                  + " Expected:\n" + _infoMessageEntity + "\n"
                  + " Found:\n" + _existingMessageEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCelebEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsCelebEntity.put("celebId", new TableInfo.Column("celebId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCelebEntity.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCelebEntity.put("uri_before", new TableInfo.Column("uri_before", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCelebEntity.put("uri_after", new TableInfo.Column("uri_after", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCelebEntity.put("post_url", new TableInfo.Column("post_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCelebEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCelebEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCelebEntity = new TableInfo("celeb_entity", _columnsCelebEntity, _foreignKeysCelebEntity, _indicesCelebEntity);
        final TableInfo _existingCelebEntity = TableInfo.read(db, "celeb_entity");
        if (!_infoCelebEntity.equals(_existingCelebEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "celeb_entity(com.torrolix.app.feature.roomDb.celebDao.CelebItemEntity).\n"
                  + " Expected:\n" + _infoCelebEntity + "\n"
                  + " Found:\n" + _existingCelebEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23ca3fb95e09184aadd57a36d47c7c08", "ddc0a1e01662478411c0e1f5a6970770");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gallery_items","processed_items","message_entity","celeb_entity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `gallery_items`");
      _db.execSQL("DELETE FROM `processed_items`");
      _db.execSQL("DELETE FROM `message_entity`");
      _db.execSQL("DELETE FROM `celeb_entity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GalleryItemDao.class, GalleryItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProcessedItemDao.class, ProcessedItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageItemDao.class, MessageItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CelebItemDao.class, CelebItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public GalleryItemDao galleryItemDao() {
    if (_galleryItemDao != null) {
      return _galleryItemDao;
    } else {
      synchronized(this) {
        if(_galleryItemDao == null) {
          _galleryItemDao = new GalleryItemDao_Impl(this);
        }
        return _galleryItemDao;
      }
    }
  }

  @Override
  public ProcessedItemDao processedItemDao() {
    if (_processedItemDao != null) {
      return _processedItemDao;
    } else {
      synchronized(this) {
        if(_processedItemDao == null) {
          _processedItemDao = new ProcessedItemDao_Impl(this);
        }
        return _processedItemDao;
      }
    }
  }

  @Override
  public MessageItemDao messageItemDao() {
    if (_messageItemDao != null) {
      return _messageItemDao;
    } else {
      synchronized(this) {
        if(_messageItemDao == null) {
          _messageItemDao = new MessageItemDao_Impl(this);
        }
        return _messageItemDao;
      }
    }
  }

  @Override
  public CelebItemDao celebItemDao() {
    if (_celebItemDao != null) {
      return _celebItemDao;
    } else {
      synchronized(this) {
        if(_celebItemDao == null) {
          _celebItemDao = new CelebItemDao_Impl(this);
        }
        return _celebItemDao;
      }
    }
  }
}
