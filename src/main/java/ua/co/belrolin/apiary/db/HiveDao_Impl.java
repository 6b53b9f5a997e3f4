/*
 * Implements HiveDao on a RoomDatabase by turning Hive objects into SQL rows and back. The
 * constructor builds three statement adapters that bind a Hive's fields to placeholders: one to
 * insert or replace, one to delete by id, and one to update by id. Each write method runs its
 * adapter inside its own transaction, which is committed only if the adapter returns normally. The
 * two read methods acquire a pooled query, read the columns by name into new Hive objects, and
 * close the cursor and release the query in finally. String fields may be null and are stored as
 * SQL NULL; int fields are stored as numbers.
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
public final class HiveDao_Impl implements HiveDao {
  // Database that every adapter and query in this class runs against; the adapters are built with
  // it and use its statements and transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Hive> __insertionAdapterOfHive;

  private final EntityDeletionOrUpdateAdapter<Hive> __deletionAdapterOfHive;

  private final EntityDeletionOrUpdateAdapter<Hive> __updateAdapterOfHive;

  // Builds the three adapters once, so every insert, delete and update call reuses the same SQL
  // text and binding logic.
  public HiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 13 follow the column list in the SQL below, so bind must fill them in
    // exactly that order; adding a column means changing both together.
    this.__insertionAdapterOfHive = new EntityInsertionAdapter<Hive>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a new row which clashes on a uniqueness constraint removes
        // the existing row and takes its place, instead of failing.
        return "INSERT OR REPLACE INTO `Hive` (`id`,`timestamp`,`name`,`set_date`,`queen_date`,`breed_id`,`advanced`,`last_family_status`,`last_examination_result`,`location`,`scheme`,`icon`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hive value) {
        // int fields cannot be null and are bound directly as longs; only the String fields need a
        // null check.
        stmt.bindLong(1, value.id);
        // Each String is checked first, so a null field is written through bindNull as SQL NULL
        // and never passed to bindString.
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
        if (value.set_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.set_date);
        }
        if (value.queen_date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.queen_date);
        }
        stmt.bindLong(6, value.breed_id);
        if (value.advanced == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.advanced);
        }
        stmt.bindLong(8, value.last_family_status);
        if (value.last_examination_result == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.last_examination_result);
        }
        if (value.location == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.location);
        }
        if (value.scheme == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.scheme);
        }
        if (value.icon == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.icon);
        }
        if (value.status == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.status);
        }
      }
    };
    // Deletion uses only the id; every other field of the passed Hive is ignored, so a Hive with
    // just its id set is enough.
    this.__deletionAdapterOfHive = new EntityDeletionOrUpdateAdapter<Hive>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Hive` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hive value) {
        // For example, a Hive with id 7 removes the row where id = 7; if no row matches, nothing
        // is removed.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfHive = new EntityDeletionOrUpdateAdapter<Hive>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: 1 to 13 are the new column values and 14 is the id in the WHERE
        // clause. OR ABORT makes a constraint violation fail this statement instead of replacing
        // rows.
        return "UPDATE OR ABORT `Hive` SET `id` = ?,`timestamp` = ?,`name` = ?,`set_date` = ?,`queen_date` = ?,`breed_id` = ?,`advanced` = ?,`last_family_status` = ?,`last_examination_result` = ?,`location` = ?,`scheme` = ?,`icon` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hive value) {
        // id is bound both here as the new value and at slot 14 as the match key, and both come
        // from value.id, so an update never moves a row to a different id.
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
        if (value.set_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.set_date);
        }
        if (value.queen_date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.queen_date);
        }
        stmt.bindLong(6, value.breed_id);
        if (value.advanced == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.advanced);
        }
        stmt.bindLong(8, value.last_family_status);
        if (value.last_examination_result == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.last_examination_result);
        }
        if (value.location == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.location);
        }
        if (value.scheme == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.scheme);
        }
        if (value.icon == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.icon);
        }
        if (value.status == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.status);
        }
        // WHERE key: a Hive with id 7 rewrites all thirteen columns of the row whose id is 7.
        stmt.bindLong(14, value.id);
      }
    };
  }

  @Override
  public void insert(final Hive hive) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction is ended in finally; endTransaction commits only if setTransactionSuccessful
    // was reached, so an exception from the adapter rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHive.insert(hive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Hive hive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is discarded, so deleting a Hive
      // that is not stored does nothing and gives no sign.
      __deletionAdapterOfHive.handle(hive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Hive hive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the row count is dropped, so updating an id that has no row changes
      // nothing and does not report it.
      __updateAdapterOfHive.handle(hive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Hive> getAll() {
    // The table name is written in lower case here, while the adapters quote `Hive`; SQLite
    // matches table names without regard to case.
    final String _sql = "SELECT * FROM hive";
    // Acquired from a pool with zero arguments; it must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the column order that
      // SELECT * returns does not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "set_date");
      final int _cursorIndexOfQueenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "queen_date");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final int _cursorIndexOfAdvanced = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced");
      final int _cursorIndexOfLastFamilyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_family_status");
      final int _cursorIndexOfLastExaminationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "last_examination_result");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<Hive> _result = new ArrayList<Hive>(_cursor.getCount());
      // Each row becomes a new Hive; the isNull checks keep SQL NULL as a Java null instead of
      // reading it as a string.
      while (_cursor.moveToNext()) {
        final Hive _item;
        _item = new Hive();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
        if (_cursor.isNull(_cursorIndexOfSetDate)) {
          _item.set_date = null;
        } else {
          _item.set_date = _cursor.getString(_cursorIndexOfSetDate);
        }
        if (_cursor.isNull(_cursorIndexOfQueenDate)) {
          _item.queen_date = null;
        } else {
          _item.queen_date = _cursor.getString(_cursorIndexOfQueenDate);
        }
        _item.breed_id = _cursor.getInt(_cursorIndexOfBreedId);
        if (_cursor.isNull(_cursorIndexOfAdvanced)) {
          _item.advanced = null;
        } else {
          _item.advanced = _cursor.getString(_cursorIndexOfAdvanced);
        }
        _item.last_family_status = _cursor.getInt(_cursorIndexOfLastFamilyStatus);
        if (_cursor.isNull(_cursorIndexOfLastExaminationResult)) {
          _item.last_examination_result = null;
        } else {
          _item.last_examination_result = _cursor.getString(_cursorIndexOfLastExaminationResult);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _item.scheme = null;
        } else {
          _item.scheme = _cursor.getString(_cursorIndexOfScheme);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the pooled query goes back to the
      // pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Hive getById(final int id) {
    final String _sql = "SELECT * FROM hive WHERE id = ?";
    // Acquired with room for one argument, matching the single placeholder for id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Query arguments are numbered from 1, as the placeholders in SQL are.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "set_date");
      final int _cursorIndexOfQueenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "queen_date");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final int _cursorIndexOfAdvanced = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced");
      final int _cursorIndexOfLastFamilyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_family_status");
      final int _cursorIndexOfLastExaminationResult = CursorUtil.getColumnIndexOrThrow(_cursor, "last_examination_result");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final Hive _result;
      // Only the first row is read; if several rows share the id, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Hive();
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
        if (_cursor.isNull(_cursorIndexOfSetDate)) {
          _result.set_date = null;
        } else {
          _result.set_date = _cursor.getString(_cursorIndexOfSetDate);
        }
        if (_cursor.isNull(_cursorIndexOfQueenDate)) {
          _result.queen_date = null;
        } else {
          _result.queen_date = _cursor.getString(_cursorIndexOfQueenDate);
        }
        _result.breed_id = _cursor.getInt(_cursorIndexOfBreedId);
        if (_cursor.isNull(_cursorIndexOfAdvanced)) {
          _result.advanced = null;
        } else {
          _result.advanced = _cursor.getString(_cursorIndexOfAdvanced);
        }
        _result.last_family_status = _cursor.getInt(_cursorIndexOfLastFamilyStatus);
        if (_cursor.isNull(_cursorIndexOfLastExaminationResult)) {
          _result.last_examination_result = null;
        } else {
          _result.last_examination_result = _cursor.getString(_cursorIndexOfLastExaminationResult);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _result.location = null;
        } else {
          _result.location = _cursor.getString(_cursorIndexOfLocation);
        }
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _result.scheme = null;
        } else {
          _result.scheme = _cursor.getString(_cursorIndexOfScheme);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _result.icon = null;
        } else {
          _result.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps directly to an int or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
