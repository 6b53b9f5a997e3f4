/*
 * Supplies Room with the open helper, the invalidation tracker and the DAO instances for
 * AppDatabase. createOpenHelper wraps a RoomOpenHelper delegate that creates the three tables plus
 * room_master_table on a new file, drops them on destructive migration, and checks each table's
 * columns against the expected layout when a file is opened. The DAO getters build each DAO lazily
 * against this same database object, so all three share its connection, transactions and
 * invalidation tracker. clearAllTables empties every table in one transaction, then checkpoints
 * the write-ahead log and vacuums.
 */
package ua.co.belrolin.apiary.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database that Room.databaseBuilder loads by name for AppDatabase: tables Hive, Planned and
 * work, version 1. Opening a file whose identity hash or tables differ from these fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances. They are volatile so that the unsynchronized null check in each getter
  // sees an instance that another thread fully built inside the synchronized block.
  private volatile HiveDao _hiveDao;

  private volatile PlannedDao _plannedDao;

  private volatile WorkDao _workDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. The two hash strings passed at the end are the identity
    // hash and the legacy hash, and RoomOpenHelper compares them with the value stored in
    // room_master_table before it trusts the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must match onValidateSchema below exactly. If
        // one is changed without the other, every open of the database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Hive` (`id` INTEGER NOT NULL, `timestamp` TEXT, `name` TEXT, `set_date` TEXT, `queen_date` TEXT, `breed_id` INTEGER NOT NULL, `advanced` TEXT, `last_family_status` INTEGER NOT NULL, `last_examination_result` TEXT, `location` TEXT, `scheme` TEXT, `icon` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Planned` (`id` INTEGER NOT NULL, `timestamp` TEXT, `hive_id` INTEGER NOT NULL, `work_id` INTEGER NOT NULL, `date` TEXT, `planned` TEXT, `to_date` TEXT, `is_done` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work` (`id` INTEGER NOT NULL, `timestamp` TEXT, `name` TEXT, `icon` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds a single row with id 42. RoomOpenHelper reads its identity_hash
        // back on later opens to detect that the schema has changed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b34e6a72585b91adb2800327ce1ed7b9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs only for a destructive migration. room_master_table is left in place, and
        // registered callbacks are told after the three tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `Hive`");
        _db.execSQL("DROP TABLE IF EXISTS `Planned`");
        _db.execSQL("DROP TABLE IF EXISTS `work`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs once for a new file, after createAllTables, and passes the event to each
        // registered callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored for RoomDatabase and invalidation tracking is set up on it
        // before any registered callback runs, so queries made from those callbacks are already
        // tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any full-text-search sync triggers before a migration alters the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read from the
      // file, returning at the first mismatch with an Expected/Found message. For example, if an
      // older file's Hive table lacked the status column, the two column maps differ and the open
      // fails with both layouts in the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHive = new HashMap<String, TableInfo.Column>(13);
        // In each Column, true marks NOT NULL, and the number is the column's position in the
        // primary key, where 0 means the column is not part of it.
        _columnsHive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("set_date", new TableInfo.Column("set_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("queen_date", new TableInfo.Column("queen_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("breed_id", new TableInfo.Column("breed_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("advanced", new TableInfo.Column("advanced", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("last_family_status", new TableInfo.Column("last_family_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("last_examination_result", new TableInfo.Column("last_examination_result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("scheme", new TableInfo.Column("scheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHive.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because the expected layout declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHive = new TableInfo("Hive", _columnsHive, _foreignKeysHive, _indicesHive);
        final TableInfo _existingHive = TableInfo.read(_db, "Hive");
        if (! _infoHive.equals(_existingHive)) {
          return new RoomOpenHelper.ValidationResult(false, "Hive(ua.co.belrolin.apiary.db.Hive).\n"
                  + " Expected:\n" + _infoHive + "\n"
                  + " Found:\n" + _existingHive);
        }

        // Planned stores hive_id and work_id as plain NOT NULL integers. No foreign key ties them
        // to rows in Hive or work.
        final HashMap<String, TableInfo.Column> _columnsPlanned = new HashMap<String, TableInfo.Column>(8);
        _columnsPlanned.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanned.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanned.put("hive_id", new TableInfo.Column("hive_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanned.put("work_id", new TableInfo.Column("work_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanned.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanned.put("planned", new TableInfo.Column("planned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanned.put("to_date", new TableInfo.Column("to_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanned.put("is_done", new TableInfo.Column("is_done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanned = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanned = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanned = new TableInfo("Planned", _columnsPlanned, _foreignKeysPlanned, _indicesPlanned);
        final TableInfo _existingPlanned = TableInfo.read(_db, "Planned");
        if (! _infoPlanned.equals(_existingPlanned)) {
          return new RoomOpenHelper.ValidationResult(false, "Planned(ua.co.belrolin.apiary.db.Planned).\n"
                  + " Expected:\n" + _infoPlanned + "\n"
                  + " Found:\n" + _existingPlanned);
        }

        final HashMap<String, TableInfo.Column> _columnsWork = new HashMap<String, TableInfo.Column>(5);
        _columnsWork.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWork = new HashSet<TableInfo.Index>(0);
        // The table name is the lower-case work while the entity class is Work. TableInfo.read
        // must be given the same name that CREATE TABLE used.
        final TableInfo _infoWork = new TableInfo("work", _columnsWork, _foreignKeysWork, _indicesWork);
        final TableInfo _existingWork = TableInfo.read(_db, "work");
        if (! _infoWork.equals(_existingWork)) {
          return new RoomOpenHelper.ValidationResult(false, "work(ua.co.belrolin.apiary.db.Work).\n"
                  + " Expected:\n" + _infoWork + "\n"
                  + " Found:\n" + _existingWork);
        }
        // All three tables matched, and the null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b34e6a72585b91adb2800327ce1ed7b9", "158bff1271249f88c4af7f6a99781889");
    // The file name comes from the builder configuration, and SupportSQLiteOpenHelper opens an
    // in-memory database when that name is null.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches only the three real tables,
    // named as in CREATE TABLE.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Hive","Planned","work");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so observers see either all tables emptied or
      // none of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Hive`");
      _db.execSQL("DELETE FROM `Planned`");
      _db.execSQL("DELETE FROM `work`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and the VACUUM run in finally, even when a delete threw. VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. For WorkDao that
    // list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HiveDao.class, HiveDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlannedDao.class, PlannedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkDao.class, WorkDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set is empty because no auto-migration specs are declared, and getAutoMigrations below
    // returns no migrations either.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking. The fast path skips the lock once the DAO exists, and the second null
  // check inside synchronized stops two threads that both saw null from building two instances.
  @Override
  public HiveDao hiveDao() {
    if (_hiveDao != null) {
      return _hiveDao;
    } else {
      synchronized(this) {
        if(_hiveDao == null) {
          _hiveDao = new HiveDao_Impl(this);
        }
        return _hiveDao;
      }
    }
  }

  // Uses the same lazy single-instance pattern as hiveDao, locking on this database object.
  @Override
  public PlannedDao plannedDao() {
    if (_plannedDao != null) {
      return _plannedDao;
    } else {
      synchronized(this) {
        if(_plannedDao == null) {
          _plannedDao = new PlannedDao_Impl(this);
        }
        return _plannedDao;
      }
    }
  }

  // Uses the same lazy single-instance pattern as hiveDao, so every caller shares one
  // WorkDao_Impl.
  @Override
  public WorkDao workDao() {
    if (_workDao != null) {
      return _workDao;
    } else {
      synchronized(this) {
        if(_workDao == null) {
          _workDao = new WorkDao_Impl(this);
        }
        return _workDao;
      }
    }
  }
}
