/*
 * Keeps support messages in the message_entity table and reads them back as MessageItemEntity
 * objects. Each write runs as a suspend call through CoroutinesRoom.execute inside its own
 * transaction: upserting a list, clearing the is_new flag on all rows, or deleting every row.
 * getAll reads without a transaction and can be cancelled along with its coroutine. The two fixed
 * SQL statements are built once in the constructor and shared between calls, and each use pairs
 * acquire with release.
 */
package com.torrolix.app.feature.roomDb.messageDao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageItemDao_Impl implements MessageItemDao {
  private final RoomDatabase __db;

  // Binds one entity to the six placeholders of the insert. Bind positions 1 to 6 must follow the
  // column order written in createQuery, or values land in the wrong columns.
  private final EntityInsertionAdapter<MessageItemEntity> __insertionAdapterOfMessageItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfReadAllMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageItemEntity = new EntityInsertionAdapter<MessageItemEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final MessageItemEntity entity) {
        statement.bindString(1, entity.getMessageId());
        statement.bindString(2, entity.getInputText());
        statement.bindString(3, entity.getOutputText());
        statement.bindString(4, entity.getDateText());
        // SQLite has no boolean column, so isNew is stored as 1 or 0, and getAll turns any
        // non-zero value back into true.
        final int _tmp = entity.isNew() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindString(6, entity.getReadDate());
      }

      @Override
      protected String createQuery() {
        // OR REPLACE turns a key conflict into replacement of the stored row. That makes insertAll
        // an upsert: re-saving a message with the same key overwrites its texts, flag and read
        // date.
        return "INSERT OR REPLACE INTO `message_entity` (`id`,`input_text`,`output_text`,`date_text`,`is_new`,`read_date`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfReadAllMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag only on rows that still have it, and read_date is left as it was.
        final String _query = "UPDATE message_entity SET is_new = 0 WHERE is_new = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message_entity";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<MessageItemEntity> items,
      final Continuation<? super Unit> $completion) {
    // The true argument tells Room the block runs in a transaction, so it runs on Room's
    // transaction executor and the caller suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageItemEntity.insert(items);
          // Marking success before endTransaction commits the batch. If any insert throws,
          // endTransaction runs without it and the whole list is rolled back, so no partial batch
          // is stored.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readAllMessage(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReadAllMessage.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally so the shared statement goes back for reuse even
          // when the update or the transaction fails.
          __preparedStmtOfReadAllMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<MessageItemEntity>> $completion) {
    final String _sql = "SELECT * FROM message_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to the query so that cancelling the calling coroutine can stop the
    // read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageItemEntity>>() {
      @Override
      public List<MessageItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // here instead of leading to reads from the wrong column.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "input_text");
          final int _cursorIndexOfOutputText = CursorUtil.getColumnIndexOrThrow(_cursor, "output_text");
          final int _cursorIndexOfDateText = CursorUtil.getColumnIndexOrThrow(_cursor, "date_text");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_date");
          // The list is sized from the row count, and an empty table gives an empty list rather
          // than null.
          final List<MessageItemEntity> _result = new ArrayList<MessageItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageItemEntity _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpInputText;
            _tmpInputText = _cursor.getString(_cursorIndexOfInputText);
            final String _tmpOutputText;
            _tmpOutputText = _cursor.getString(_cursorIndexOfOutputText);
            final String _tmpDateText;
            _tmpDateText = _cursor.getString(_cursorIndexOfDateText);
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
            final String _tmpReadDate;
            _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
            _item = new MessageItemEntity(_tmpMessageId,_tmpInputText,_tmpOutputText,_tmpDateText,_tmpIsNew,_tmpReadDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are freed even if building an entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
