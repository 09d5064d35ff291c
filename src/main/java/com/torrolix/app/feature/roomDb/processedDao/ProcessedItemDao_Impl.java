/*
 * Stores processed items in the processed_items table: an id, up to five optional URI strings, a
 * gender type, a list of floats kept as text, and an optional rating kept in the stars column.
 * Writes upsert an array, delete one entity by its id, or delete a list of ids, each inside its
 * own transaction on Room's coroutine executor. Reads return every row or the first row with a
 * given id. They rebuild the gender type and float list through the same AppTypeConverters
 * instance that turned them into strings on insert, so the two conversions must stay inverse to
 * each other.
 */
package com.torrolix.app.feature.roomDb.processedDao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrolix.app.feature.mlKit.gender.GenderType;
import com.torrolix.app.feature.roomDb.AppTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProcessedItemDao_Impl implements ProcessedItemDao {
  private final RoomDatabase __db;

  // One converter instance serves both directions: fromGenderType and fromFloats on insert,
  // toGenderType and toFloats on read. A stored string is only usable if the matching to-method
  // accepts it.
  private final AppTypeConverters __appTypeConverters = new AppTypeConverters();

  private final EntityInsertionAdapter<ProcessedItemEntity> __insertionAdapterOfProcessedItemEntity;

  private final EntityDeletionOrUpdateAdapter<ProcessedItemEntity> __deletionAdapterOfProcessedItemEntity;

  public ProcessedItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProcessedItemEntity = new EntityInsertionAdapter<ProcessedItemEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProcessedItemEntity entity) {
        // The id is bound with no null branch, unlike columns 2 to 9, which each fall back to
        // bindNull.
        statement.bindString(1, entity.getItemId());
        // A null URI is stored as SQL NULL rather than as text, and getAll and findItemBy map NULL
        // back to null.
        if (entity.getUri() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUri());
        }
        if (entity.getUriAfter() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUriAfter());
        }
        if (entity.getUriToned() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUriToned());
        }
        if (entity.getUriStrong() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUriStrong());
        }
        if (entity.getUriBodybuilder() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUriBodybuilder());
        }
        // The gender type goes through the converter first, and it is the converted string that is
        // null-checked. A NULL stored here cannot be read back, because both read methods throw on
        // a null gender type.
        final String _tmp = __appTypeConverters.fromGenderType(entity.getGenderType());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        // The float list is stored as a single string made by fromFloats, and a null from the
        // converter leaves the column NULL.
        final String _tmp_1 = __appTypeConverters.fromFloats(entity.getPersonStamp());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (entity.getRate() == null) {
          statement.bindNull(9);
        } else {
          // The nullable Integer is unboxed and widened to long for binding; a null rate becomes
          // SQL NULL in stars.
          statement.bindLong(9, entity.getRate());
        }
      }

      @Override
      protected String createQuery() {
        // Column order here must match bind positions 1 to 9 above, and the rate field is written
        // to the stars column.
        return "INSERT OR REPLACE INTO `processed_items` (`itemId`,`uri`,`uri_after`,`uri_toned`,`uri_strong`,`uri_bodybuilder`,`gender_type`,`person_stamp`,`stars`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfProcessedItemEntity = new EntityDeletionOrUpdateAdapter<ProcessedItemEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProcessedItemEntity entity) {
        // Deletion matches on itemId alone, and the other fields of the passed entity play no
        // part.
        statement.bindString(1, entity.getItemId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `processed_items` WHERE `itemId` = ?";
      }
    };
  }

  @Override
  public Object insertAll(final ProcessedItemEntity[] galleryItems,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array is inserted in one transaction, so a failure on any element rolls back
          // every element of the call.
          __insertionAdapterOfProcessedItemEntity.insert(galleryItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ProcessedItemEntity galleryEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the delete for this one entity. If no row has its id, nothing changes and
          // no error is raised.
          __deletionAdapterOfProcessedItemEntity.handle(galleryEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<String> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list needs one placeholder per id, so the SQL is built per call. For ["a", "b",
        // "c"] it becomes DELETE FROM processed_items WHERE itemId IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM processed_items WHERE itemId IN (");
        final int _inputSize = items.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh on each call because the placeholder count varies,
        // unlike the fixed statements held by the adapters.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite bind indexes start at 1, so the first id goes to index 1 and the last to
        // items.size.
        int _argIndex = 1;
        for (String _item : items) {
          _stmt.bindString(_argIndex, _item);
          _argIndex ++;
        }
        // The ids are bound before the transaction opens, and only the delete itself runs inside
        // it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<ProcessedItemEntity>> $completion) {
    // The query has no ORDER BY, so the list follows whatever order SQLite returns the rows in.
    final String _sql = "SELECT * FROM processed_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read runs without a transaction, and the signal lets
    // cancellation of the caller stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProcessedItemEntity>>() {
      @Override
      public List<ProcessedItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name before the loop, and a missing column throws
          // instead of leading to reads from the wrong one.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUriAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_after");
          final int _cursorIndexOfUriToned = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_toned");
          final int _cursorIndexOfUriStrong = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_strong");
          final int _cursorIndexOfUriBodybuilder = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_bodybuilder");
          final int _cursorIndexOfGenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_type");
          final int _cursorIndexOfPersonStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "person_stamp");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          // An empty table yields an empty list rather than null.
          final List<ProcessedItemEntity> _result = new ArrayList<ProcessedItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProcessedItemEntity _item;
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            final String _tmpUri;
            // Each nullable column is checked with isNull first, so a NULL stays null instead of
            // going through getString.
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpUriAfter;
            if (_cursor.isNull(_cursorIndexOfUriAfter)) {
              _tmpUriAfter = null;
            } else {
              _tmpUriAfter = _cursor.getString(_cursorIndexOfUriAfter);
            }
            final String _tmpUriToned;
            if (_cursor.isNull(_cursorIndexOfUriToned)) {
              _tmpUriToned = null;
            } else {
              _tmpUriToned = _cursor.getString(_cursorIndexOfUriToned);
            }
            final String _tmpUriStrong;
            if (_cursor.isNull(_cursorIndexOfUriStrong)) {
              _tmpUriStrong = null;
            } else {
              _tmpUriStrong = _cursor.getString(_cursorIndexOfUriStrong);
            }
            final String _tmpUriBodybuilder;
            if (_cursor.isNull(_cursorIndexOfUriBodybuilder)) {
              _tmpUriBodybuilder = null;
            } else {
              _tmpUriBodybuilder = _cursor.getString(_cursorIndexOfUriBodybuilder);
            }
            final GenderType _tmpGenderType;
            final String _tmp;
            // A NULL column skips the converter entirely, and only a non-null string is passed to
            // toGenderType.
            if (_cursor.isNull(_cursorIndexOfGenderType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGenderType);
            }
            if (_tmp == null) {
              _tmpGenderType = null;
            } else {
              _tmpGenderType = __appTypeConverters.toGenderType(_tmp);
            }
            // The entity needs a non-null gender type. A row with NULL gender_type, or with a
            // string the converter maps to null, aborts the whole getAll with
            // IllegalStateException rather than skipping that row.
            if (_tmpGenderType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.torrolix.app.feature.mlKit.gender.GenderType', but it was NULL.");
            }
            final List<Float> _tmpPersonStamp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPersonStamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPersonStamp);
            }
            // toFloats is called even when the column is NULL, so the converter decides what a
            // missing stamp turns into.
            _tmpPersonStamp = __appTypeConverters.toFloats(_tmp_1);
            final Integer _tmpRate;
            // stars is optional: NULL gives a null rate, and any other value is read as an int and
            // boxed.
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            }
            _item = new ProcessedItemEntity(_tmpItemId,_tmpUri,_tmpUriAfter,_tmpUriToned,_tmpUriStrong,_tmpUriBodybuilder,_tmpGenderType,_tmpPersonStamp,_tmpRate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findItemBy(final String requestId,
      final Continuation<? super ProcessedItemEntity> $completion) {
    final String _sql = "SELECT * FROM processed_items WHERE itemId = ?";
    // The query is acquired with room for one argument, and the id is bound at index 1 on the
    // calling thread before the block runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, requestId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProcessedItemEntity>() {
      @Override
      public ProcessedItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUriAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_after");
          final int _cursorIndexOfUriToned = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_toned");
          final int _cursorIndexOfUriStrong = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_strong");
          final int _cursorIndexOfUriBodybuilder = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_bodybuilder");
          final int _cursorIndexOfGenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_type");
          final int _cursorIndexOfPersonStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "person_stamp");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final ProcessedItemEntity _result;
          // Only the first matching row is read. If none matches, moveToFirst returns false and
          // the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpUriAfter;
            if (_cursor.isNull(_cursorIndexOfUriAfter)) {
              _tmpUriAfter = null;
            } else {
              _tmpUriAfter = _cursor.getString(_cursorIndexOfUriAfter);
            }
            final String _tmpUriToned;
            if (_cursor.isNull(_cursorIndexOfUriToned)) {
              _tmpUriToned = null;
            } else {
              _tmpUriToned = _cursor.getString(_cursorIndexOfUriToned);
            }
            final String _tmpUriStrong;
            if (_cursor.isNull(_cursorIndexOfUriStrong)) {
              _tmpUriStrong = null;
            } else {
              _tmpUriStrong = _cursor.getString(_cursorIndexOfUriStrong);
            }
            final String _tmpUriBodybuilder;
            if (_cursor.isNull(_cursorIndexOfUriBodybuilder)) {
              _tmpUriBodybuilder = null;
            } else {
              _tmpUriBodybuilder = _cursor.getString(_cursorIndexOfUriBodybuilder);
            }
            final GenderType _tmpGenderType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGenderType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGenderType);
            }
            if (_tmp == null) {
              _tmpGenderType = null;
            } else {
              _tmpGenderType = __appTypeConverters.toGenderType(_tmp);
            }
            // The same rule as in getAll applies: a found row whose gender type is NULL or cannot
            // be converted throws instead of returning null.
            if (_tmpGenderType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.torrolix.app.feature.mlKit.gender.GenderType', but it was NULL.");
            }
            final List<Float> _tmpPersonStamp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPersonStamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPersonStamp);
            }
            _tmpPersonStamp = __appTypeConverters.toFloats(_tmp_1);
            final Integer _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            }
            _result = new ProcessedItemEntity(_tmpItemId,_tmpUri,_tmpUriAfter,_tmpUriToned,_tmpUriStrong,_tmpUriBodybuilder,_tmpGenderType,_tmpPersonStamp,_tmpRate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the pooled query released in every case: a row found, no row
          // found, or an exception while building it.
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
