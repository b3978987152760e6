package com.garsavex.active

import android.content.Context

import androidx.room.c_2
import androidx.room.l_2
import androidx.room.u_2
import androidx.room.util.TableInfo
import androidx.room.v_2
import androidx.room.w_2
import androidx.sqlite.db.framework.k_2

import automigration.MigrationSpec
import migration.SchemaMigration
import roomutil.ColumnSpec
import roomutil.MigrationUtils
import sqlite.SqlDatabase
import sqlite.SqlOpenHelper
import sqlite.SqlOpenHelperConfig

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Database class for the single ActiveResultBean table. Every table-level hook below names only
 * that table.
 */
class ActiveDataBase_Impl : ActiveDataBase() {
    @Volatile
    private var _activeDao: ActiveDao? = null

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
        super.assertNotMainThread()
        val _db = (super.openHelper as k_2).k()
        try {
            super.beginTransaction()
            _db.execSql("DELETE FROM `ActiveResultBean`")
            super.setTransactionSuccessful()
        } finally {
            // endTransaction sits in finally so the transaction is closed even when the DELETE
            // throws.
            super.endTransaction()
            // The cursor is closed at once because only the side effect is wanted. A FULL
            // checkpoint moves logged pages into the main file before VACUUM runs.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSql("VACUUM")
            }
        }
    }

    override fun createInvalidationTracker(): l_2 {
        // There are no shadow tables or views, so both maps are empty and ActiveResultBean is the
        // only tracked table.
        val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
        val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
        return l_2(
            this,
            _shadowTablesMap,
            _viewTables,
            "ActiveResultBean"
        )
    }

    override fun createOpenHelper(config: c_2): SqlOpenHelper {
        val _openCallback: w_2 =
            w_2(
                config,
                object : u_2(2) {
                    override fun createAllTables(db: SqlDatabase) {
                        // This column list must stay in step with onValidateSchema. Adding,
                        // renaming or changing the nullability of a column in only one place makes
                        // validation fail.
                        db.execSql("CREATE TABLE IF NOT EXISTS `ActiveResultBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updateTimeStamp` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `active_status` INTEGER NOT NULL, `mac` TEXT, `authCode` TEXT, `retryCount` INTEGER NOT NULL)")
                        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                        // The hash written here is the same string passed first to w_2 below. Both
                        // must change together.
                        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4e8d4fa6234d7edf1a7f9764755d578')")
                    }

                    override fun dropAllTables(db: SqlDatabase) {
                        // After the drop, every registered callback gets onDestructiveMigration
                        // with the same db.
                        db.execSql("DROP TABLE IF EXISTS `ActiveResultBean`")
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks?.get(_i)?.onDestructiveMigration(db)
                            }
                        }
                    }

                    override fun onCreate(db: SqlDatabase) {
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks?.get(_i)?.onCreate(db)
                            }
                        }
                    }

                    override fun onOpen(db: SqlDatabase) {
                        // mDatabase is set before the invalidation tracker starts and before
                        // callbacks run, so both see the opened db.
                        mDatabase = db
                        internalInitInvalidationTracker(db)
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks?.get(_i)?.onOpen(db)
                            }
                        }
                    }

                    override fun onPreMigrate(db: SqlDatabase) {
                        // Only the pre-migration step does work. onPostMigrate is left empty.
                        MigrationUtils.beforeMigration(db)
                    }

                    override fun onPostMigrate(db: SqlDatabase) {
                    }

                    override fun onValidateSchema(_db: SqlDatabase): v_2 {
                        // Each ColumnSpec mirrors the CREATE TABLE above. id is the only column
                        // whose first argument is 1, matching its PRIMARY KEY. mac and authCode
                        // are the only ones whose last argument is false, matching their lack of
                        // NOT NULL.
                        val _columnsActiveResultBean: MutableMap<String, ColumnSpec> = HashMap(7)
                        _columnsActiveResultBean.put(
                            "id",
                            ColumnSpec(
                                1,
                                1,
                                "id",
                                "INTEGER",
                                null,
                                true
                            )
                        )
                        _columnsActiveResultBean.put(
                            "updateTimeStamp",
                            ColumnSpec(
                                0,
                                1,
                                "updateTimeStamp",
                                "INTEGER",
                                null,
                                true
                            )
                        )
                        _columnsActiveResultBean.put(
                            "isActive",
                            ColumnSpec(
                                0,
                                1,
                                "isActive",
                                "INTEGER",
                                null,
                                true
                            )
                        )
                        _columnsActiveResultBean.put(
                            "active_status",
                            ColumnSpec(
                                0,
                                1,
                                "active_status",
                                "INTEGER",
                                null,
                                true
                            )
                        )
                        _columnsActiveResultBean.put(
                            "mac",
                            ColumnSpec(
                                0,
                                1,
                                "mac",
                                "TEXT",
                                null,
                                false
                            )
                        )
                        _columnsActiveResultBean.put(
                            "authCode",
                            ColumnSpec(
                                0,
                                1,
                                "authCode",
                                "TEXT",
                                null,
                                false
                            )
                        )
                        _columnsActiveResultBean.put(
                            "retryCount",
                            ColumnSpec(
                                0,
                                1,
                                "retryCount",
                                "INTEGER",
                                null,
                                true
                            )
                        )
                        val _foreignKeysActiveResultBean: Set<Nothing> = HashSet(0)
                        val _indicesActiveResultBean: Set<Nothing> = HashSet(0)
                        val _infoActiveResultBean = TableInfo(
                            "ActiveResultBean",
                            _columnsActiveResultBean,
                            _foreignKeysActiveResultBean,
                            _indicesActiveResultBean
                        )
                        // This reads the table as it actually exists in _db, for comparison with
                        // the expected shape.
                        val _existingActiveResultBean: TableInfo =
                            TableInfo.a(_db, "ActiveResultBean")
                        // Any difference fails validation, and the message carries both shapes.
                        // For example, a database lacking retryCount fails here.
                        if (!_infoActiveResultBean.equals(_existingActiveResultBean)) {
                            return v_2(
                                false,
                                "ActiveResultBean(com.garsavex.active.ActiveResultBean).\n" + " Expected:\n" + _infoActiveResultBean + "\n" + " Found:\n" + _existingActiveResultBean
                            )
                        }
                        return v_2(true, null)
                    }
                },
                "f4e8d4fa6234d7edf1a7f9764755d578",
                "bb2256f7666fdf6d3ebf80b4b3fd2faf"
            )
        val context: Context = config.a
        val _sqliteConfig = SqlOpenHelperConfig(context, config.b, _openCallback, false, false)
        val _helper: SqlOpenHelper = config.c.b(_sqliteConfig)
        return _helper
    }

     /**
      * No automatic migrations are declared, so both this list and the required-spec set are
      * empty.
      */
     override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out MigrationSpec>, MigrationSpec>): List<SchemaMigration> {
        val _autoMigrations: MutableList<SchemaMigration> = ArrayList()
        return _autoMigrations
    }

     override fun getRequiredAutoMigrationSpecs(): Set<Class<out MigrationSpec>> {
        val _requiredAutoMigrationSpecs: MutableSet<Class<out MigrationSpec>> = HashSet()
        return _requiredAutoMigrationSpecs
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        // ActiveDao's converter classes are whatever ActiveDao_Impl.getRequiredConverters returns.
        _typeConvertersMap.put(ActiveDao::class.java, ActiveDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }
}
