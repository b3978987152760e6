/*
 * Defines the concrete Room database for the single zy_location_history table, at schema version
 * 1. RoomOpenHelper drives the delegate. The delegate creates or drops the table, forwards create,
 * open and destructive-migration events to registered callbacks such as DbModule's, and checks
 * that the table on disk matches the expected columns. Opening sets the live database and starts
 * the invalidation tracker. The location DAO is built lazily and shared.
 */
package com.garsavex.navishare.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper.Delegate
import androidx.room.util.TableInfo
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.RoomOpenHelper

import com.garsavex.navishare.db.dao.ZyLocationDao
import com.garsavex.navishare.db.dao.ZyLocationDao_Impl

import androidx.room.migration.AutoMigrationSpec

import java.util.Arrays

import androidx.room.migration.Migration as SchemaMigration

import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo.Column as TableColumn

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfig
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper as SqlOpenHelper

class ZyDatabase_Impl : ZyDatabase() {
  /**
   * The DAO is built on first access and reused for every later zyLocationDao call.
   */
  private val _zyLocationDao: Lazy<ZyLocationDao> = lazy {
    ZyLocationDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SqlOpenHelper {
    // The 1 passed to Delegate is the schema version that this create and validate logic
    // describes.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : Delegate(1) {
      public override fun createAllTables(db: SqlDatabase) {
        // The id column is assigned by AUTOINCREMENT. The two text columns default to an empty
        // string, and the coordinates are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `zy_location_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `location_title` TEXT DEFAULT '', `location_desc` TEXT DEFAULT '', `location_lat` REAL NOT NULL, `location_lng` REAL NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash must equal the first hash passed to RoomOpenHelper below, because both describe the same
        // schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24e118c248412076552713717c1751d9')")
      }

      // A destructive migration drops the table, then lets each callback react before the tables
      // are created again.
      public override fun dropAllTables(db: SqlDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `zy_location_history`")
        if (mCallbacks != null) {
          for (_i: Int in 0 until mCallbacks!!.size) {
            mCallbacks!!.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SqlDatabase) {
        if (mCallbacks != null) {
          for (_i: Int in 0 until mCallbacks!!.size) {
            mCallbacks!!.get(_i).onCreate(db)
          }
        }
      }

      // mDatabase and the invalidation tracker are set before callbacks run, so a callback that
      // queries already sees a working database.
      public override fun onOpen(db: SqlDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i: Int in 0 until mCallbacks!!.size) {
            mCallbacks!!.get(_i).onOpen(db)
          }
        }
      }

      // Any FTS sync triggers are removed before migrating. None exist here, because the tracker
      // is given no shadow tables.
      public override fun onPreMigrate(db: SqlDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SqlDatabase) {
      }

      public override fun onValidateSchema(db: SqlDatabase): ValidationResult {
        val _columnsZyLocationHistory: HashMap<String, TableColumn> = HashMap<String, TableColumn>(5)
        _columnsZyLocationHistory.put("id", TableColumn("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZyLocationHistory.put("location_title", TableColumn("location_title", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsZyLocationHistory.put("location_desc", TableColumn("location_desc", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsZyLocationHistory.put("location_lat", TableColumn("location_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZyLocationHistory.put("location_lng", TableColumn("location_lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZyLocationHistory: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesZyLocationHistory: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoZyLocationHistory: TableInfo = TableInfo("zy_location_history", _columnsZyLocationHistory, _foreignKeysZyLocationHistory, _indicesZyLocationHistory)
        val _existingZyLocationHistory: TableInfo = TableInfo.read(db, "zy_location_history")
        // Any difference in a column's name, type, nullability, primary-key position or default
        // fails validation, and the message shows both shapes.
        if (!_infoZyLocationHistory.equals(_existingZyLocationHistory)) {
          return ValidationResult(false, "zy_location_history(com.garsavex.navishare.bean.ZyLocationEntity).\n Expected:\n" + _infoZyLocationHistory
              + "\n Found:\n" + _existingZyLocationHistory)
        }
        return ValidationResult(true, null)
      }
    }, "24e118c248412076552713717c1751d9", "44ba3a1006dc49a2786155da70a5f4e3")
    // The open helper is made by the configured factory, so the file name is the one given to the
    // builder, "ZyDB".
    val _sqliteConfig: OpenHelperConfig = OpenHelperConfig(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Observers are notified only for changes to zy_location_history. There are no views and no
    // FTS shadow tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "zy_location_history")
  }

  /**
   * Deletes all rows in one transaction, then checkpoints the WAL and compacts the file.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SqlDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `zy_location_history`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs after endTransaction so the write-ahead log can be flushed into the
      // main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps the DAO class to the type converters its implementation needs, so Room can check that
   * they were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ZyLocationDao::class.java, ZyLocationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty because no auto-migration specs exist.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<SchemaMigration> {
    // The list is empty, so this version has no automatic schema migrations.
    val _autoMigrations: List<SchemaMigration> = Arrays.asList<SchemaMigration>()
    return _autoMigrations
  }

  public override fun zyLocationDao(): ZyLocationDao = _zyLocationDao.value
}
