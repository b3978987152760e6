/*
 * Room database for the ActiveResultBean table at schema version 2. It builds the SQLite open
 * helper, whose delegate creates, drops and validates that one table. It hands out a single lazily
 * created ActiveDao_Impl and can wipe the table on request. Room drives the delegate when the file
 * is opened: createAllTables and onCreate run for a new file, onPreMigrate and onPostMigrate run
 * around migrations, and onValidateSchema checks the columns on disk. onOpen runs last; it stores
 * the database and starts invalidation tracking for the same table that clearAllTables empties.
 */
package com.garsavex.active

import android.content.Context

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class ActiveDataBase_Impl : ActiveDataBase() {
    @Volatile
    private var _activeDao: ActiveDao? = null

    /**
     * Double-checked locking: the fast path returns an existing DAO without locking. The second
     * check inside synchronized(this) stops two threads that both saw null from each creating an
     * instance, so every caller gets the same ActiveDao_Impl.
     */
    override fun activeDao(): ActiveDao {
        if (null != _activeDao) {
            return _activeDao!!
        }
        synchronized(this) {
            if (null == _activeDao) {
                _activeDao = ActiveDao_Impl(this)
            }
            return _activeDao!!
        }
    }

    override fun clearAllTables() {
        // The DELETE and the VACUUM block on disk I/O, so Room rejects this call on the main
        // thread unless main-thread queries were allowed.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // The DELETE is committed only if setTransactionSuccessful is reached; if the
            // statement throws, endTransaction rolls it back and the rows stay.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `ActiveResultBean`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This cleanup runs even when the DELETE failed. The full WAL checkpoint copies logged
            // pages back into the main file, and its cursor is closed at once because only the
            // side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open; when it does run, it rebuilds the file to give back the
            // freed space.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // There are no FTS shadow tables and no views, so both maps stay empty and only
        // ActiveResultBean is tracked.
        val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
        val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "ActiveResultBean"
        )
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate carries schema version 2. RoomOpenHelper compares that version and the
        // identity hashes with what is stored in the file to choose between create, migrate and
        // validate.
        val _openCallback: RoomOpenHelper =
            RoomOpenHelper(
                config,
                object : RoomOpenHelper.Delegate(2) {
                    override fun createAllTables(db: SupportSQLiteDatabase) {
                        // The columns and constraints here must match the TableInfo built in
                        // onValidateSchema, or validation fails on open. AUTOINCREMENT stops
                        // SQLite from reusing id values after rows are deleted.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveResultBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updateTimeStamp` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `active_status` INTEGER NOT NULL, `mac` TEXT, `authCode` TEXT, `retryCount` INTEGER NOT NULL)")
                        // room_master_table holds the identity hash in one row keyed 42, and
                        // INSERT OR REPLACE keeps it to that single row.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                        // The hash written here is the same string passed first to RoomOpenHelper below. Both
                        // must change together.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4e8d4fa6234d7edf1a7f9764755d578')")
                    }

                    override fun dropAllTables(db: SupportSQLiteDatabase) {
                        // Runs on a destructive fallback: the table is dropped and each registered
                        // callback is told through onDestructiveMigration with the same db.
                        db.execSQL("DROP TABLE IF EXISTS `ActiveResultBean`")
                        // mCallbacks is nullable, so each callback loop in this delegate is
                        // guarded before it indexes the list.
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks?.get(_i)?.onDestructiveMigration(db)
                            }
                        }
                    }

                    override fun onCreate(db: SupportSQLiteDatabase) {
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks?.get(_i)?.onCreate(db)
                            }
                        }
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        // The connection is stored before tracker setup and the callbacks, so both
                        // run against a database that is already open.
                        mDatabase = db
                        // Sets up invalidation tracking on this connection; without it, observers
                        // of ActiveResultBean are not notified of changes.
                        internalInitInvalidationTracker(db)
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks?.get(_i)?.onOpen(db)
                            }
                        }
                    }

                    override fun onPreMigrate(db: SupportSQLiteDatabase) {
                        // Removes any FTS sync triggers before migrations run; this schema
                        // declares no FTS tables.
                        dropFtsSyncTriggers(db)
                    }

                    override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    }

                    // Builds the expected TableInfo and compares it with what TableInfo.read finds
                    // in the file. A mismatch returns false with both descriptions, and Room
                    // raises that as an error when the database opens.
                    override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                        // Each Column mirrors the CREATE TABLE above. id is the only column
                        // whose primaryKeyPosition is 1, matching its PRIMARY KEY. mac and authCode
                        // are the only ones whose notNull is false, matching their lack of
                        // NOT NULL.
                        val _columnsActiveResultBean: MutableMap<String, TableInfo.Column> = HashMap(7)
                        // Arguments are name, declared type, notNull, primary key position (0
                        // means not in the key), default value (none here), and a last value
                        // marking the column as defined by the entity.
                        _columnsActiveResultBean.put(
                            "id",
                            TableInfo.Column(
                                "id",
                                "INTEGER",
                                true,
                                1,
                                null,
                                1
                            )
                        )
                        _columnsActiveResultBean.put(
                            "updateTimeStamp",
                            TableInfo.Column(
                                "updateTimeStamp",
                                "INTEGER",
                                true,
                                0,
                                null,
                                1
                            )
                        )
                        _columnsActiveResultBean.put(
                            "isActive",
                            TableInfo.Column(
                                "isActive",
                                "INTEGER",
                                true,
                                0,
                                null,
                                1
                            )
                        )
                        _columnsActiveResultBean.put(
                            "active_status",
                            TableInfo.Column(
                                "active_status",
                                "INTEGER",
                                true,
                                0,
                                null,
                                1
                            )
                        )
                        _columnsActiveResultBean.put(
                            "mac",
                            TableInfo.Column(
                                "mac",
                                "TEXT",
                                false,
                                0,
                                null,
                                1
                            )
                        )
                        _columnsActiveResultBean.put(
                            "authCode",
                            TableInfo.Column(
                                "authCode",
                                "TEXT",
                                false,
                                0,
                                null,
                                1
                            )
                        )
                        _columnsActiveResultBean.put(
                            "retryCount",
                            TableInfo.Column(
                                "retryCount",
                                "INTEGER",
                                true,
                                0,
                                null,
                                1
                            )
                        )
                        // The expected info lists no foreign keys and no indices.
                        val _foreignKeysActiveResultBean: Set<Nothing> = HashSet(0)
                        val _indicesActiveResultBean: Set<Nothing> = HashSet(0)
                        val _infoActiveResultBean = TableInfo(
                            "ActiveResultBean",
                            _columnsActiveResultBean,
                            _foreignKeysActiveResultBean,
                            _indicesActiveResultBean
                        )
                        val _existingActiveResultBean: TableInfo =
                            TableInfo.read(_db, "ActiveResultBean")
                        // Columns are compared by name, type affinity, nullability and key
                        // position; a column that is missing or extra on disk also makes this
                        // check fail.
                        if (!_infoActiveResultBean.equals(_existingActiveResultBean)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "ActiveResultBean(com.garsavex.active.ActiveResultBean).\n" + " Expected:\n" + _infoActiveResultBean + "\n" + " Found:\n" + _existingActiveResultBean
                            )
                        }
                        return RoomOpenHelper.ValidationResult(true, null)
                    }
                },
                "f4e8d4fa6234d7edf1a7f9764755d578",
                "bb2256f7666fdf6d3ebf80b4b3fd2faf"
            )
        val context: Context = config.context
        // config.name may be null, which gives an in-memory database. The two false flags turn off
        // the no-backup directory and data loss on corruption recovery.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false)
        // The factory supplied by the builder picks the concrete helper, and _openCallback
        // receives its create, upgrade and open events.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

     /**
      * No auto-migrations are declared, so an empty list is returned whatever specs are passed in.
      */
     override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

     /**
      * No AutoMigrationSpec classes are needed, so the set is empty.
      */
     override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _requiredAutoMigrationSpecs: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
        return _requiredAutoMigrationSpecs
    }

    /**
     * Room checks this map against the converters given to the builder; the DAO reports its own
     * list.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(ActiveDao::class.java, ActiveDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }
}
