/*
 * Opens the device database through a RoomOpenHelper delegate. The delegate creates the device
 * table and the identity table, describes the expected columns for schema checks, and forwards
 * create, open and destructive-migration events to registered callbacks. deviceDao() returns one
 * DAO built lazily on first use. clearAllTables deletes all rows in a transaction, then
 * checkpoints the write-ahead log and vacuums. Invalidation tracking covers only the device table.
 * No type converters or auto-migrations are declared.
 */
package com.garsavex.dvr.util.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("DEPRECATION")
class DeviceDataBase_Impl : DeviceDataBase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still share one
   * DeviceDao_Impl.
   */
  private val _deviceDao: Lazy<DeviceDao> = lazy {
    DeviceDao_Impl(this)
  }


  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The number passed to Delegate is the schema version and matches the @Database version.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // AUTOINCREMENT keeps ids from being reused after deletes. mac is the only column allowed
        // to be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `fwver` TEXT NOT NULL, `updateTimeStamp` TEXT NOT NULL, `mac` TEXT, `isOnline` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema identity hash, which Room compares on later opens to detect a schema
        // that does not match this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e4d3a1720417320ae6e7b8533549e5a')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Dropping the table loses every device row. Registered callbacks are then told through
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `device`")
        if (mCallbacks != null) {
          for (_i: Int in 0..<mCallbacks!!.size) {
            mCallbacks!!.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i: Int in 0..<mCallbacks!!.size) {
            mCallbacks!!.get(_i).onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set before the invalidation tracker starts and before callbacks run, so
        // both work with the open database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i: Int in 0..<mCallbacks!!.size) {
            mCallbacks!!.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each column entry lists name, type, NOT NULL flag, primary key position (1 only for id)
        // and default value. TableInfo.read must report the same values.
        val _columnsDevice: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsDevice.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("fwver", TableInfo.Column("fwver", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("updateTimeStamp", TableInfo.Column("updateTimeStamp", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("mac", TableInfo.Column("mac", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("isOnline", TableInfo.Column("isOnline", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDevice: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDevice: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDevice: TableInfo = TableInfo("device", _columnsDevice, _foreignKeysDevice,
            _indicesDevice)
        val _existingDevice: TableInfo = TableInfo.read(db, "device")
        // Any difference, such as mac being NOT NULL on disk, fails validation with a message
        // showing both layouts.
        if (!_infoDevice.equals(_existingDevice)) {
          return RoomOpenHelper.ValidationResult(false,
              "device(com.garsavex.dvr.ui.adapter.DeviceInfo).\n Expected:\n" + _infoDevice + "\n Found:\n" + _existingDevice)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "4e4d3a1720417320ae6e7b8533549e5a", "260b9d307a7b3848c3e527d56ef84c68")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory from the configuration decides which SQLite implementation backs the helper.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only the device table is watched, so observers hear about writes to that table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "device")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `device`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint and VACUUM run after the transaction ends so freed pages are reclaimed.
      // VACUUM cannot run inside a transaction, hence the inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Maps DeviceDao to its converter list, which is empty.
    _typeConvertersMap.put(DeviceDao::class.java, DeviceDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, so both this list and the spec set above are empty.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily built DAO.
   */
  public override fun deviceDao(): DeviceDao = _deviceDao.value
}
