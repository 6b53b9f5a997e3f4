/*
 * Maps Planned objects to and from rows of the Planned table through Room. Three statement
 * adapters are built once in the constructor and reused. insert, delete and update each run their
 * adapter inside a transaction of their own. getAll, getById and getByHiveId borrow a pooled
 * query, copy each row's eight columns into a new Planned, then close the cursor and release the
 * query. Everything shares the single RoomDatabase passed in, and each instance method runs
 * synchronously on the calling thread.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlannedDao_Impl implements PlannedDao {
  // Database that every adapter and query runs against; all transactions and query execution go
  // through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Planned> __insertionAdapterOfPlanned;

  private final EntityDeletionOrUpdateAdapter<Planned> __deletionAdapterOfPlanned;

  private final EntityDeletionOrUpdateAdapter<Planned> __updateAdapterOfPlanned;

  public PlannedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanned = new EntityInsertionAdapter<Planned>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes an insert whose id already exists remove the old row and write
        // this one, so insert works as an upsert keyed on id.
        return "INSERT OR REPLACE INTO `Planned` (`id`,`timestamp`,`hive_id`,`work_id`,`date`,`planned`,`to_date`,`is_done`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds all eight columns in table order. The String fields get bindNull when null, so a
      // missing timestamp, date, planned or to_date is stored as SQL NULL, while the int fields
      // are always bound as longs.
      @Override
      public void bind(SupportSQLiteStatement stmt, Planned value) {
        stmt.bindLong(1, value.id);
        if (value.timestamp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.timestamp);
        }
        stmt.bindLong(3, value.hive_id);
        stmt.bindLong(4, value.work_id);
        if (value.date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.date);
        }
        if (value.planned == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.planned);
        }
        if (value.to_date == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.to_date);
        }
        stmt.bindLong(8, value.is_done);
      }
    };
    // Delete matches only on the primary key, so the other fields of the passed Planned do not
    // matter; an id with no row deletes nothing.
    this.__deletionAdapterOfPlanned = new EntityDeletionOrUpdateAdapter<Planned>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Planned` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Planned value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Binds the same eight values as the insertion adapter, then the id once more for the WHERE
    // clause.
    this.__updateAdapterOfPlanned = new EntityDeletionOrUpdateAdapter<Planned>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites every column of the row whose id matches, and stops the
        // statement if a constraint is violated.
        return "UPDATE OR ABORT `Planned` SET `id` = ?,`timestamp` = ?,`hive_id` = ?,`work_id` = ?,`date` = ?,`planned` = ?,`to_date` = ?,`is_done` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Planned value) {
        stmt.bindLong(1, value.id);
        if (value.timestamp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.timestamp);
        }
        stmt.bindLong(3, value.hive_id);
        stmt.bindLong(4, value.work_id);
        if (value.date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.date);
        }
        if (value.planned == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.planned);
        }
        if (value.to_date == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.to_date);
        }
        stmt.bindLong(8, value.is_done);
        // Index 9 feeds the WHERE clause the same id as index 1, so an update never moves a row to
        // a new id, and a Planned whose id has no row changes nothing.
        stmt.bindLong(9, value.id);
      }
    };
  }

  @Override
  public void insert(final Planned planned) {
    // Fails fast if this blocking call is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanned.insert(planned);
      // Marking success before endTransaction commits the write; if the adapter throws, this step
      // is skipped and the finally block ends the transaction without committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Planned planned) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here, so deleting a missing
      // row is silent.
      __deletionAdapterOfPlanned.handle(planned);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Planned planned) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so callers cannot tell whether any row
      // matched.
      __updateAdapterOfPlanned.handle(planned);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Planned> getAll() {
    // The lowercase table name still reaches the table the adapters write, because SQLite table
    // names are case-insensitive.
    final String _sql = "SELECT * FROM planned";
    // Borrows a pooled statement sized for zero arguments; the finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than position, so the mapping holds whatever order SELECT
      // * returns; a missing column throws instead of reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "hive_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPlanned = CursorUtil.getColumnIndexOrThrow(_cursor, "planned");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_done");
      // Presized to the row count; when no rows exist the result is an empty list, never null.
      final List<Planned> _result = new ArrayList<Planned>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Planned _item;
        _item = new Planned();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.hive_id = _cursor.getInt(_cursorIndexOfHiveId);
        _item.work_id = _cursor.getInt(_cursorIndexOfWorkId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfPlanned)) {
          _item.planned = null;
        } else {
          _item.planned = _cursor.getString(_cursorIndexOfPlanned);
        }
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _item.to_date = null;
        } else {
          _item.to_date = _cursor.getString(_cursorIndexOfToDate);
        }
        _item.is_done = _cursor.getInt(_cursorIndexOfIsDone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup or mapping throws, so the cursor is always closed and the
      // pooled statement returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Planned getById(final int id) {
    final String _sql = "SELECT * FROM planned WHERE id = ?";
    // One argument slot. SQLite parameters start at 1, so getById(7) binds 7 to index 1 and runs
    // the query with id = 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "hive_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPlanned = CursorUtil.getColumnIndexOrThrow(_cursor, "planned");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_done");
      final Planned _result;
      // Only the first row is mapped; if the id matches nothing, moveToFirst fails and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new Planned();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _result.timestamp = null;
        } else {
          _result.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _result.hive_id = _cursor.getInt(_cursorIndexOfHiveId);
        _result.work_id = _cursor.getInt(_cursorIndexOfWorkId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _result.date = null;
        } else {
          _result.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfPlanned)) {
          _result.planned = null;
        } else {
          _result.planned = _cursor.getString(_cursorIndexOfPlanned);
        }
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _result.to_date = null;
        } else {
          _result.to_date = _cursor.getString(_cursorIndexOfToDate);
        }
        _result.is_done = _cursor.getInt(_cursorIndexOfIsDone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Planned> getByHiveId(final int id) {
    // Filters on hive_id instead of id, so it can return many rows, or an empty list for an
    // unknown hive; the reading loop is the same as in getAll.
    final String _sql = "SELECT * FROM planned WHERE hive_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfHiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "hive_id");
      final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPlanned = CursorUtil.getColumnIndexOrThrow(_cursor, "planned");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_done");
      final List<Planned> _result = new ArrayList<Planned>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Planned _item;
        _item = new Planned();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.hive_id = _cursor.getInt(_cursorIndexOfHiveId);
        _item.work_id = _cursor.getInt(_cursorIndexOfWorkId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfPlanned)) {
          _item.planned = null;
        } else {
          _item.planned = _cursor.getString(_cursorIndexOfPlanned);
        }
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _item.to_date = null;
        } else {
          _item.to_date = _cursor.getString(_cursorIndexOfToDate);
        }
        _item.is_done = _cursor.getInt(_cursorIndexOfIsDone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every Planned column maps directly to an int or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
