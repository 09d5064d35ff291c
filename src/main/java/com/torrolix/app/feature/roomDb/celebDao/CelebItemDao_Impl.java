/*
 * Room implementation of CelebItemDao over the celeb_entity table, whose rows hold a celebId key
 * plus nullable version, uri_before, uri_after and post_url strings. Every write runs inside a
 * transaction, and every read maps cursor columns by name into CelebItemEntity; all of them go
 * through CoroutinesRoom.execute, which completes the suspend DAO method through its Continuation.
 * The two adapters built in the constructor are reused by the inserts and the single delete, while
 * deleteAll builds its own statement for each call.
 */
package com.torrolix.app.feature.roomDb.celebDao;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CelebItemDao_Impl implements CelebItemDao {
  // Owning database; every statement, cursor and transaction goes through it.
  private final RoomDatabase __db;

  // Binds entity fields to the five INSERT placeholders in column order, reused by both insertAll
  // overloads.
  private final EntityInsertionAdapter<CelebItemEntity> __insertionAdapterOfCelebItemEntity;

  // Binds only the key of the entity for the single-row delete.
  private final EntityDeletionOrUpdateAdapter<CelebItemEntity> __deletionAdapterOfCelebItemEntity;

  public CelebItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCelebItemEntity = new EntityInsertionAdapter<CelebItemEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CelebItemEntity entity) {
        // celebId is bound without a null check because it is the non-null key; the other four
        // columns bind SQL NULL when their property is null.
        statement.bindString(1, entity.getCelebId());
        if (entity.getUpdateVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUpdateVersion());
        }
        if (entity.getUriBefore() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUriBefore());
        }
        if (entity.getUriAfter() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUriAfter());
        }
        if (entity.getPostUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPostUrl());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert whose celebId already exists overwrite that row instead of
        // failing; e.g. inserting id A twice keeps only the later values.
        return "INSERT OR REPLACE INTO `celeb_entity` (`celebId`,`version`,`uri_before`,`uri_after`,`post_url`) VALUES (?,?,?,?,?)";
      }
    };
    // Deletion matches on celebId only, so the other fields of the passed entity do not matter.
    this.__deletionAdapterOfCelebItemEntity = new EntityDeletionOrUpdateAdapter<CelebItemEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CelebItemEntity entity) {
        statement.bindString(1, entity.getCelebId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `celeb_entity` WHERE `celebId` = ?";
      }
    };
  }

  @Override
  public Object insertAll(final CelebItemEntity[] celebItems,
      final Continuation<? super Unit> $completion) {
    // The true flag marks this work as a transaction, so CoroutinesRoom runs it on the database's
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole batch atomic: if any row throws, endTransaction
        // runs without setTransactionSuccessful and every row of the batch is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCelebItemEntity.insert(celebItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<CelebItemEntity> celebItems,
      final Continuation<? super Unit> $completion) {
    // Same steps as the array overload, taking a List instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCelebItemEntity.insert(celebItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CelebItemEntity galleryEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose celebId has no row changes nothing and does not fail.
          __deletionAdapterOfCelebItemEntity.handle(galleryEntity);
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
        // The SQL is built per call because the number of placeholders equals items.size; e.g.
        // three ids give IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM celeb_entity WHERE celebId IN (");
        // An empty list yields IN (), which SQLite accepts and which matches no rows.
        final int _inputSize = items.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled and bound before the transaction begins; only its execution
        // runs inside it.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : items) {
          // Placeholders are 1-based, so the index starts at 1 and follows the list order.
          _stmt.bindString(_argIndex, _item);
          _argIndex ++;
        }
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
  public Object getAll(final Continuation<? super List<CelebItemEntity>> $completion) {
    // The query has no placeholders, so it is acquired with zero arguments.
    final String _sql = "SELECT * FROM celeb_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a plain read without a transaction; the cancellation signal lets a
    // cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CelebItemEntity>>() {
      @Override
      public List<CelebItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per query and throw if a column is missing,
          // so the mapping does not depend on the column order of SELECT *.
          final int _cursorIndexOfCelebId = CursorUtil.getColumnIndexOrThrow(_cursor, "celebId");
          final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUriBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_before");
          final int _cursorIndexOfUriAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_after");
          final int _cursorIndexOfPostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "post_url");
          // Presized to the row count; an empty table returns an empty list, never null.
          final List<CelebItemEntity> _result = new ArrayList<CelebItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CelebItemEntity _item;
            final String _tmpCelebId;
            // celebId is read without an isNull check, matching its non-null key.
            _tmpCelebId = _cursor.getString(_cursorIndexOfCelebId);
            final String _tmpUpdateVersion;
            // Each nullable column maps SQL NULL to a null property explicitly instead of reading
            // it as a string.
            if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
              _tmpUpdateVersion = null;
            } else {
              _tmpUpdateVersion = _cursor.getString(_cursorIndexOfUpdateVersion);
            }
            final String _tmpUriBefore;
            if (_cursor.isNull(_cursorIndexOfUriBefore)) {
              _tmpUriBefore = null;
            } else {
              _tmpUriBefore = _cursor.getString(_cursorIndexOfUriBefore);
            }
            final String _tmpUriAfter;
            if (_cursor.isNull(_cursorIndexOfUriAfter)) {
              _tmpUriAfter = null;
            } else {
              _tmpUriAfter = _cursor.getString(_cursorIndexOfUriAfter);
            }
            final String _tmpPostUrl;
            if (_cursor.isNull(_cursorIndexOfPostUrl)) {
              _tmpPostUrl = null;
            } else {
              _tmpPostUrl = _cursor.getString(_cursorIndexOfPostUrl);
            }
            // The constructor arguments follow the same order as the table columns.
            _item = new CelebItemEntity(_tmpCelebId,_tmpUpdateVersion,_tmpUriBefore,_tmpUriAfter,_tmpPostUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findItemBy(final String celebId,
      final Continuation<? super CelebItemEntity> $completion) {
    // LIMIT 1 stops at the first match; since celebId is the key, at most one row can match
    // anyway.
    final String _sql = "SELECT * FROM celeb_entity WHERE celebId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // celebId is bound as a string with no null branch, so this query takes only a non-null id.
    _statement.bindString(_argIndex, celebId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CelebItemEntity>() {
      @Override
      public CelebItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCelebId = CursorUtil.getColumnIndexOrThrow(_cursor, "celebId");
          final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUriBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_before");
          final int _cursorIndexOfUriAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_after");
          final int _cursorIndexOfPostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "post_url");
          final CelebItemEntity _result;
          // With no matching row the result stays null, so findItemBy returns null for an unknown
          // id.
          if (_cursor.moveToFirst()) {
            final String _tmpCelebId;
            _tmpCelebId = _cursor.getString(_cursorIndexOfCelebId);
            final String _tmpUpdateVersion;
            if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
              _tmpUpdateVersion = null;
            } else {
              _tmpUpdateVersion = _cursor.getString(_cursorIndexOfUpdateVersion);
            }
            final String _tmpUriBefore;
            if (_cursor.isNull(_cursorIndexOfUriBefore)) {
              _tmpUriBefore = null;
            } else {
              _tmpUriBefore = _cursor.getString(_cursorIndexOfUriBefore);
            }
            final String _tmpUriAfter;
            if (_cursor.isNull(_cursorIndexOfUriAfter)) {
              _tmpUriAfter = null;
            } else {
              _tmpUriAfter = _cursor.getString(_cursorIndexOfUriAfter);
            }
            final String _tmpPostUrl;
            if (_cursor.isNull(_cursorIndexOfPostUrl)) {
              _tmpPostUrl = null;
            } else {
              _tmpPostUrl = _cursor.getString(_cursorIndexOfPostUrl);
            }
            _result = new CelebItemEntity(_tmpCelebId,_tmpUpdateVersion,_tmpUriBefore,_tmpUriAfter,_tmpPostUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the finally block, like getAll, so the pooled query object returns even on
          // failure.
          _statement.release();
        }
      }
    }, $completion);
  }

  // An empty list: every column is a plain string, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
