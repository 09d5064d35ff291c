/*
 * Stores and reads gallery image records in the gallery_items SQLite table through Room. On the
 * way in, each GalleryItemEntity is bound to ten columns, and on the way out each result row is
 * mapped back into an entity. Write paths (batch insert, single and bulk delete, and the uri_after
 * update) run inside explicit transactions, so a failure rolls back the whole statement or batch.
 * Read paths run outside a transaction and carry a CancellationSignal that is handed to
 * CoroutinesRoom. Every method except updateGalleryItem is a suspend call that wraps its work in a
 * Callable for CoroutinesRoom.execute. One AppTypeConverters instance is used by both the insert
 * binder and every row mapper, so gender type and person stamp are encoded and decoded the same
 * way in both directions.
 */
package com.torrolix.app.feature.roomDb.galleryDao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

/**
 * Implements GalleryItemDao against the RoomDatabase passed to the constructor. The three
 * statement helpers are built once there and reused by every call rather than being recreated per
 * call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryItemDao_Impl implements GalleryItemDao {
  // Owns the connection, the transactions and query execution for every method. It is also passed
  // to each statement helper so that they compile against the same database.
  private final RoomDatabase __db;

  // Converts GenderType to and from its stored text, and the person stamp float list to and from a
  // text column. The same instance is used when binding inserts and when mapping read rows.
  private final AppTypeConverters __appTypeConverters = new AppTypeConverters();

  // Binds all ten entity fields for the INSERT OR REPLACE statement. The column order in
  // createQuery must match bind indexes 1 through 10 exactly, or values land in the wrong columns.
  private final EntityInsertionAdapter<GalleryItemEntity> __insertionAdapterOfGalleryItemEntity;

  // Deletes one row identified only by galleryId; every other field of the passed entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<GalleryItemEntity> __deletionAdapterOfGalleryItemEntity;

  // Reusable compiled UPDATE used only by updateGalleryItem. It must be acquired before each use
  // and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGalleryItem;

  public GalleryItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The three helpers are created eagerly here, but none of them touches the database until a
    // DAO method runs it.
    this.__insertionAdapterOfGalleryItemEntity = new EntityInsertionAdapter<GalleryItemEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GalleryItemEntity entity) {
        // galleryId is a primitive long, so it is always bound and never NULL. Index 1 matches the
        // first column in the insert list.
        statement.bindLong(1, entity.getGalleryId());
        // Each nullable URI column follows the same pattern: a null field is stored as SQL NULL
        // and a non-null one as text. The read paths check isNull, so such a field comes back as
        // null again rather than as some placeholder string.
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
        if (entity.getUriOverweight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUriOverweight());
        }
        // Gender is stored as whatever text the converter produces, and a null result becomes SQL
        // NULL. Every read path throws IllegalStateException for such a row, so an entity whose
        // gender converts to null can be written but not loaded back.
        final String _tmp = __appTypeConverters.fromGenderType(entity.getGenderType());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        // The nullable Boolean is stored in three states: true as 1, false as 0 and null as NULL.
        // For example, an entity with isImageValid false stores 0 and is then excluded by the
        // is_image_valid = 1 filters in the read queries.
        final Integer _tmp_1 = entity.isImageValid() == null ? null : (entity.isImageValid() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        // The float list is flattened into one text value by the converter. The read side hands
        // that text back to toFloats unchanged.
        final String _tmp_2 = __appTypeConverters.fromFloats(entity.getPersonStamp());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique constraint is
        // removed and the new row written, instead of the insert failing. Re-inserting such a row
        // therefore overwrites all ten columns, including any uri_after value set earlier through
        // updateGalleryItem.
        return "INSERT OR REPLACE INTO `gallery_items` (`galleryId`,`uri`,`uri_after`,`uri_toned`,`uri_strong`,`uri_bodybuilder`,`uri_overweight`,`gender_type`,`is_image_valid`,`person_stamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfGalleryItemEntity = new EntityDeletionOrUpdateAdapter<GalleryItemEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GalleryItemEntity entity) {
        // Only the id is bound, matching the single placeholder in the DELETE below.
        statement.bindLong(1, entity.getGalleryId());
      }

      @Override
      protected String createQuery() {
        // If no row has this galleryId, nothing is deleted and no error is raised.
        return "DELETE FROM `gallery_items` WHERE `galleryId` = ?";
      }
    };
    this.__preparedStmtOfUpdateGalleryItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new uri_after and placeholder 2 is the row id; updateGalleryItem
        // binds them in that order.
        final String _query = "UPDATE gallery_items SET uri_after=? WHERE galleryId = ?";
        return _query;
      }
    };
  }

  // Writes the whole list inside one transaction, binding and executing each item in turn. The
  // transaction is marked successful only after the last insert returns. If any insert throws, the
  // finally block ends the transaction unmarked, so none of the batch is kept. An empty list opens
  // and commits a transaction that changes nothing.
  @Override
  public Object insertAll(final List<GalleryItemEntity> items,
      final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom this work is transactional, so it runs the callable in
    // Room's transaction context. The transaction itself is still opened and closed explicitly
    // inside.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGalleryItemEntity.insert(items);
          // This must come after the insert and before endTransaction; without it, endTransaction
          // rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // It sits in finally so the transaction is closed on both success and failure, leaving
          // the connection outside any open transaction afterwards.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose galleryId equals the entity's, in its own transaction. The entity's
  // other fields do not need to match the stored row, and a missing row is not an error.
  @Override
  public Object delete(final GalleryItemEntity galleryEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE. It reports a count of affected rows, which is
          // discarded here.
          __deletionAdapterOfGalleryItemEntity.handle(galleryEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Builds a DELETE with one placeholder per id at call time, so the SQL text changes with the
  // list size. For items [7, 9, 12] the statement becomes in (?,?,?), with 7, 9 and 12 bound to
  // indexes 1 to 3. Ids that have no row are simply not matched.
  @Override
  public Object deleteAll(final List<Long> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM gallery_items where galleryId in (");
        final int _inputSize = items.size();
        // The placeholder count is exactly the list size, so every bound index below has a slot.
        // An empty list yields in (), which SQLite accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each call because its text depends on how many ids were
        // passed.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Parameters are 1-based and bound in list order. A null element fails with
        // NullPointerException when it is unboxed for bindLong.
        for (Long _item : items) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // One execution deletes every listed id together, so either the whole set is removed or,
          // if it throws, none is.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update of one row's uri_after, run on the caller's thread rather than through a
  // coroutine. A null uriAfter clears the column to NULL, and an unknown galleryId updates nothing
  // without error. The row's other columns are left untouched.
  @Override
  public void updateGalleryItem(final long galleryId, final String uriAfter) {
    // Fails fast if called from inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The outer finally below releases it,
    // returning it for reuse whether or not the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGalleryItem.acquire();
    if (uriAfter == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uriAfter);
    }
    // Index 2 is the WHERE id, matching the order in the UPDATE text.
    _stmt.bindLong(2, galleryId);
    // The two nested finally blocks do separate jobs: the inner one closes the transaction and the
    // outer one returns the statement. Both still happen if executeUpdateDelete throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateGalleryItem.release(_stmt);
    }
  }

  // Reads every row, newest first by descending galleryId, and maps each one to an entity. It runs
  // without a transaction, and an empty table gives an empty list, not null. A single row whose
  // gender_type is NULL, or converts to null, aborts the whole read with IllegalStateException.
  @Override
  public Object getAll(final Continuation<? super List<GalleryItemEntity>> $completion) {
    final String _sql = "SELECT * FROM gallery_items ORDER BY galleryId DESC";
    // The 0 means this query has no placeholders. The pooled query object is released in the
    // finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to CoroutinesRoom, which cancels it if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not run as a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GalleryItemEntity>>() {
      @Override
      public List<GalleryItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the mapping does not
          // depend on the order in which SELECT * returns columns. A missing column throws here,
          // before any row is read.
          final int _cursorIndexOfGalleryId = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryId");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUriAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_after");
          final int _cursorIndexOfUriToned = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_toned");
          final int _cursorIndexOfUriStrong = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_strong");
          final int _cursorIndexOfUriBodybuilder = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_bodybuilder");
          final int _cursorIndexOfUriOverweight = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_overweight");
          final int _cursorIndexOfGenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_type");
          final int _cursorIndexOfIsImageValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_image_valid");
          final int _cursorIndexOfPersonStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "person_stamp");
          // getCount sizes the list up front to the number of result rows.
          final List<GalleryItemEntity> _result = new ArrayList<GalleryItemEntity>(_cursor.getCount());
          // Each pass moves to the next row, and the loop stops after the last one, so zero rows
          // leave the list empty.
          while(_cursor.moveToNext()) {
            final GalleryItemEntity _item;
            final long _tmpGalleryId;
            _tmpGalleryId = _cursor.getLong(_cursorIndexOfGalleryId);
            final String _tmpUri;
            // Each text column is checked with isNull first, so SQL NULL becomes Java null rather
            // than going through getString.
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
            final String _tmpUriOverweight;
            if (_cursor.isNull(_cursorIndexOfUriOverweight)) {
              _tmpUriOverweight = null;
            } else {
              _tmpUriOverweight = _cursor.getString(_cursorIndexOfUriOverweight);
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
            // Gender is required. NULL in the column, or text the converter maps to null, throws
            // and abandons the entire result list, not just this row.
            if (_tmpGenderType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.torrolix.app.feature.mlKit.gender.GenderType', but it was NULL.");
            }
            final Boolean _tmpIsImageValid;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImageValid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImageValid);
            }
            // Reverses the insert encoding: NULL stays null, 0 becomes false and any other integer
            // becomes true, so a stored 2 would read back as true.
            _tmpIsImageValid = _tmp_1 == null ? null : _tmp_1 != 0;
            final List<Float> _tmpPersonStamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPersonStamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPersonStamp);
            }
            // Unlike gender, the possibly-null text is passed straight to the converter, which
            // alone decides what a NULL person_stamp becomes.
            _tmpPersonStamp = __appTypeConverters.toFloats(_tmp_2);
            // Arguments follow the constructor's positional order, which must match the fields
            // read above.
            _item = new GalleryItemEntity(_tmpGalleryId,_tmpUri,_tmpUriAfter,_tmpUriToned,_tmpUriStrong,_tmpUriBodybuilder,_tmpUriOverweight,_tmpGenderType,_tmpIsImageValid,_tmpPersonStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run on success and on any exception, closing the cursor and returning the
          // query object to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the rows in gallery_items without loading any of them.
  @Override
  public Object getSize(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM gallery_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row even for an empty table, holding 0. The else branch also
          // returns 0 if the cursor has no row at all.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns only the ids, in the same descending order as getAll, so both lists line up position
  // by position when the table does not change between the calls.
  @Override
  public Object getAllGalleryIds(final Continuation<? super List<Long>> $completion) {
    final String _sql = "SELECT galleryId FROM gallery_items ORDER BY galleryId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            final long _tmp;
            // Column 0 is the only selected column, so it is read by position rather than by name.
            _tmp = _cursor.getLong(0);
            _item = _tmp;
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

  // Uses the same mapping as getAll but keeps only rows whose is_image_valid equals 1. Rows
  // holding 0 or NULL are excluded, because NULL = 1 is not true in SQL.
  @Override
  public Object getAllValidImages(final Continuation<? super List<GalleryItemEntity>> $completion) {
    final String _sql = "SELECT * FROM gallery_items WHERE is_image_valid = 1 ORDER BY galleryId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GalleryItemEntity>>() {
      @Override
      public List<GalleryItemEntity> call() throws Exception {
        // Opens the cursor for the filtered query; it is closed, and the query released, in the
        // finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGalleryId = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryId");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUriAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_after");
          final int _cursorIndexOfUriToned = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_toned");
          final int _cursorIndexOfUriStrong = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_strong");
          final int _cursorIndexOfUriBodybuilder = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_bodybuilder");
          final int _cursorIndexOfUriOverweight = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_overweight");
          final int _cursorIndexOfGenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_type");
          final int _cursorIndexOfIsImageValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_image_valid");
          final int _cursorIndexOfPersonStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "person_stamp");
          final List<GalleryItemEntity> _result = new ArrayList<GalleryItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GalleryItemEntity _item;
            final long _tmpGalleryId;
            _tmpGalleryId = _cursor.getLong(_cursorIndexOfGalleryId);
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
            final String _tmpUriOverweight;
            if (_cursor.isNull(_cursorIndexOfUriOverweight)) {
              _tmpUriOverweight = null;
            } else {
              _tmpUriOverweight = _cursor.getString(_cursorIndexOfUriOverweight);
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
            // A single valid-flagged row with a missing gender makes the whole call throw, even
            // though it passed the validity filter.
            if (_tmpGenderType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.torrolix.app.feature.mlKit.gender.GenderType', but it was NULL.");
            }
            final Boolean _tmpIsImageValid;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImageValid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImageValid);
            }
            // Given the WHERE filter, this always yields true here, since only rows storing 1 are
            // returned.
            _tmpIsImageValid = _tmp_1 == null ? null : _tmp_1 != 0;
            final List<Float> _tmpPersonStamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPersonStamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPersonStamp);
            }
            _tmpPersonStamp = __appTypeConverters.toFloats(_tmp_2);
            _item = new GalleryItemEntity(_tmpGalleryId,_tmpUri,_tmpUriAfter,_tmpUriToned,_tmpUriStrong,_tmpUriBodybuilder,_tmpUriOverweight,_tmpGenderType,_tmpIsImageValid,_tmpPersonStamp);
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

  // Returns one page of valid images in descending id order. LIMIT takes pageSize and OFFSET takes
  // offset, so offset 40 with pageSize 20 returns the 41st through 60th valid rows. An offset past
  // the end gives an empty list, and in SQLite a negative pageSize removes the upper bound. Rows
  // inserted or deleted between calls shift which items each page holds.
  @Override
  public Object getValidImagesPage(final int offset, final int pageSize,
      final Continuation<? super List<GalleryItemEntity>> $completion) {
    final String _sql = "SELECT * FROM gallery_items WHERE is_image_valid = 1 ORDER BY galleryId DESC LIMIT ? OFFSET ?";
    // The 2 reserves both argument slots before they are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // pageSize goes to index 1 because LIMIT's placeholder comes before OFFSET's in the SQL;
    // swapping these two would swap their meanings.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GalleryItemEntity>>() {
      @Override
      public List<GalleryItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGalleryId = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryId");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUriAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_after");
          final int _cursorIndexOfUriToned = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_toned");
          final int _cursorIndexOfUriStrong = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_strong");
          final int _cursorIndexOfUriBodybuilder = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_bodybuilder");
          final int _cursorIndexOfUriOverweight = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_overweight");
          final int _cursorIndexOfGenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_type");
          final int _cursorIndexOfIsImageValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_image_valid");
          final int _cursorIndexOfPersonStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "person_stamp");
          // The list is sized to the page actually returned, which can be fewer than pageSize on
          // the last page.
          final List<GalleryItemEntity> _result = new ArrayList<GalleryItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GalleryItemEntity _item;
            final long _tmpGalleryId;
            _tmpGalleryId = _cursor.getLong(_cursorIndexOfGalleryId);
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
            final String _tmpUriOverweight;
            if (_cursor.isNull(_cursorIndexOfUriOverweight)) {
              _tmpUriOverweight = null;
            } else {
              _tmpUriOverweight = _cursor.getString(_cursorIndexOfUriOverweight);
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
            if (_tmpGenderType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.torrolix.app.feature.mlKit.gender.GenderType', but it was NULL.");
            }
            final Boolean _tmpIsImageValid;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImageValid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImageValid);
            }
            // This is always true for rows on this page, because of the is_image_valid = 1 filter.
            _tmpIsImageValid = _tmp_1 == null ? null : _tmp_1 != 0;
            final List<Float> _tmpPersonStamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPersonStamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPersonStamp);
            }
            _tmpPersonStamp = __appTypeConverters.toFloats(_tmp_2);
            _item = new GalleryItemEntity(_tmpGalleryId,_tmpUri,_tmpUriAfter,_tmpUriToned,_tmpUriStrong,_tmpUriBodybuilder,_tmpUriOverweight,_tmpGenderType,_tmpIsImageValid,_tmpPersonStamp);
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

  // Fetches the rows whose ids appear in galleryIds. The placeholder list and the argument count
  // both come from the array length, so they always agree. Ids with no row are skipped, and a
  // repeated id still returns its row only once. There is no ORDER BY, so the result order is not
  // tied to the array order.
  @Override
  public Object loadAllByIds(final int[] galleryIds,
      final Continuation<? super List<GalleryItemEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM gallery_items WHERE galleryId IN (");
    final int _inputSize = galleryIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query object is sized to the input length so that every placeholder has a bind slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int _item : galleryIds) {
      // Each int widens to long for binding, with indexes starting at 1 in array order.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GalleryItemEntity>>() {
      @Override
      public List<GalleryItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGalleryId = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryId");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUriAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_after");
          final int _cursorIndexOfUriToned = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_toned");
          final int _cursorIndexOfUriStrong = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_strong");
          final int _cursorIndexOfUriBodybuilder = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_bodybuilder");
          final int _cursorIndexOfUriOverweight = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_overweight");
          final int _cursorIndexOfGenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_type");
          final int _cursorIndexOfIsImageValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_image_valid");
          final int _cursorIndexOfPersonStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "person_stamp");
          // The list is sized to the number of matched rows, which can be smaller than the array
          // when ids repeat or are absent.
          final List<GalleryItemEntity> _result = new ArrayList<GalleryItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GalleryItemEntity _item_1;
            final long _tmpGalleryId;
            _tmpGalleryId = _cursor.getLong(_cursorIndexOfGalleryId);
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
            final String _tmpUriOverweight;
            if (_cursor.isNull(_cursorIndexOfUriOverweight)) {
              _tmpUriOverweight = null;
            } else {
              _tmpUriOverweight = _cursor.getString(_cursorIndexOfUriOverweight);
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
            if (_tmpGenderType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.torrolix.app.feature.mlKit.gender.GenderType', but it was NULL.");
            }
            final Boolean _tmpIsImageValid;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImageValid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImageValid);
            }
            _tmpIsImageValid = _tmp_1 == null ? null : _tmp_1 != 0;
            final List<Float> _tmpPersonStamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPersonStamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPersonStamp);
            }
            _tmpPersonStamp = __appTypeConverters.toFloats(_tmp_2);
            _item_1 = new GalleryItemEntity(_tmpGalleryId,_tmpUri,_tmpUriAfter,_tmpUriToned,_tmpUriStrong,_tmpUriBodybuilder,_tmpUriOverweight,_tmpGenderType,_tmpIsImageValid,_tmpPersonStamp);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the first row whose uri matches the argument under SQLite LIKE rules, or null when
  // none does. Because this is LIKE rather than =, % and _ in the argument act as wildcards and
  // ASCII letters match regardless of case. With several matches, LIMIT 1 without ORDER BY leaves
  // it to SQLite which row comes back.
  @Override
  public Object findItemBy(final String uri, final Continuation<? super GalleryItemEntity> $completion) {
    final String _sql = "SELECT * FROM gallery_items WHERE uri LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder in the LIKE is filled with the caller's text as given, without
    // escaping any wildcard characters.
    _statement.bindString(_argIndex, uri);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GalleryItemEntity>() {
      @Override
      public GalleryItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGalleryId = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryId");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUriAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_after");
          final int _cursorIndexOfUriToned = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_toned");
          final int _cursorIndexOfUriStrong = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_strong");
          final int _cursorIndexOfUriBodybuilder = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_bodybuilder");
          final int _cursorIndexOfUriOverweight = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_overweight");
          final int _cursorIndexOfGenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_type");
          final int _cursorIndexOfIsImageValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_image_valid");
          final int _cursorIndexOfPersonStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "person_stamp");
          final GalleryItemEntity _result;
          // If moveToFirst is false there is no match, and control falls to the null result below
          // rather than throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpGalleryId;
            _tmpGalleryId = _cursor.getLong(_cursorIndexOfGalleryId);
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
            final String _tmpUriOverweight;
            if (_cursor.isNull(_cursorIndexOfUriOverweight)) {
              _tmpUriOverweight = null;
            } else {
              _tmpUriOverweight = _cursor.getString(_cursorIndexOfUriOverweight);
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
            // Even this single-row lookup throws instead of returning null when the found row
            // lacks a usable gender.
            if (_tmpGenderType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.torrolix.app.feature.mlKit.gender.GenderType', but it was NULL.");
            }
            final Boolean _tmpIsImageValid;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImageValid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImageValid);
            }
            _tmpIsImageValid = _tmp_1 == null ? null : _tmp_1 != 0;
            final List<Float> _tmpPersonStamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPersonStamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPersonStamp);
            }
            _tmpPersonStamp = __appTypeConverters.toFloats(_tmp_2);
            _result = new GalleryItemEntity(_tmpGalleryId,_tmpUri,_tmpUriAfter,_tmpUriToned,_tmpUriStrong,_tmpUriBodybuilder,_tmpUriOverweight,_tmpGenderType,_tmpIsImageValid,_tmpPersonStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so no converter classes are declared as needed from outside;
  // AppTypeConverters is instantiated directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
