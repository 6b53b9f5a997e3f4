/*
 * Maps Work objects to and from the work table through three statement adapters that are built
 * once in the constructor and reused on each call. insert, update and delete each wrap their
 * adapter in a transaction on the shared RoomDatabase. getAll and getById build a pooled
 * RoomSQLiteQuery, run it through DBUtil.query and copy each row into a new Work field by field.
 */
package ua.co.belrolin.apiary.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO over the work table. Every write runs in its own transaction, and every read closes its
 * cursor and releases its statement before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkDao_Impl implements WorkDao {
  // The database that owns the connection and transactions; the adapters below compile their
  // statements against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Work> __insertionAdapterOfWork;

  private final EntityDeletionOrUpdateAdapter<Work> __deletionAdapterOfWork;

  private final EntityDeletionOrUpdateAdapter<Work> __updateAdapterOfWork;

  public WorkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The statements bind Work fields in column order: id, timestamp, name, icon, description. A
    // null String goes through bindNull, because bindString rejects null.
    this.__insertionAdapterOfWork = new EntityInsertionAdapter<Work>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row whose id already exists, as the server import of hives
        // and planned works does.
        return "INSERT OR REPLACE INTO `work` (`id`,`timestamp`,`name`,`icon`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Work value) {
        // The id is bound exactly as given, so the database never assigns one. Two Works with the
        // same id therefore replace each other on insert.
        stmt.bindLong(1, value.id);
        if (value.timestamp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.timestamp);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
      }
    };
    // Deletes match on id only, so the other fields of the passed Work are ignored.
    this.__deletionAdapterOfWork = new EntityDeletionOrUpdateAdapter<Work>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `work` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Work value) {
        stmt.bindLong(1, value.id);
      }
    };
    // UPDATE OR ABORT sets every column, id included, from the object and finds the row by that
    // same id, so an update never moves a row to a new id. A Work whose id has no row changes
    // nothing.
    this.__updateAdapterOfWork = new EntityDeletionOrUpdateAdapter<Work>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `work` SET `id` = ?,`timestamp` = ?,`name` = ?,`icon` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Work value) {
        stmt.bindLong(1, value.id);
        if (value.timestamp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.timestamp);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        stmt.bindLong(6, value.id);
      }
    };
  }

  // Throws if called while a suspending transaction holds the database, because this blocking call
  // cannot join that transaction.
  @Override
  public void insert(final Work work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWork.insert(work);
      // Only a call that marks success commits. If the adapter throws, endTransaction in finally
      // rolls the insert back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Work work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but that count is dropped here, so deleting a
      // Work that is not stored is silent.
      __deletionAdapterOfWork.handle(work);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Work work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an update whose id matches no row affects zero rows and reports nothing.
      __updateAdapterOfWork.handle(work);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Work> getAll() {
    // There is no ORDER BY, so the rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM work";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, without being copied and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // instead of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // getCount sizes the list in advance. An empty table yields an empty list, never null.
      final List<Work> _result = new ArrayList<Work>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Work _item;
        _item = new Work();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each nullable text column is checked with isNull, so SQL NULL becomes a Java null rather
        // than a string.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released so it can be reused, even when
      // reading a row threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Work getById(final int id) {
    final String _sql = "SELECT * FROM work WHERE id = ?";
    // One bind slot holds the id, and slots are numbered from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final Work _result;
      // Only the first row is read, and since id is the primary key there is at most one. When no
      // row matches, the method returns null instead of throwing, so callers must check.
      if(_cursor.moveToFirst()) {
        _result = new Work();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _result.timestamp = null;
        } else {
          _result.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _result.icon = null;
        } else {
          _result.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Work needs no type converters. AppDatabase_Impl puts this list into its converter map under
  // WorkDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
