/*
 * Runs each DeviceDao method as SQL on the device table of the database passed to the constructor.
 * Inserts, deletes and updates go through entity adapters. The two bulk online-state updates use
 * shared prepared statements. Each write runs in its own transaction, which commits only if the
 * statement finished without throwing. Reads acquire a pooled RoomSQLiteQuery, map cursor rows
 * into new DeviceInfo objects, and close the cursor and release the query in finally. Every method
 * first checks that it is not running inside a suspending Room transaction.
 */
package com.garsavex.dvr.util.room

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.adapter.DeviceInfo

@Suppress("DEPRECATION")
class DeviceDao_Impl(
  __db: RoomDatabase,
) : DeviceDao {
  /**
   * Every adapter and statement below is built once in init against this same database, so they
   * share its connection and transactions.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfDeviceInfo: EntityInsertionAdapter<DeviceInfo>

  private val __deletionAdapterOfDeviceInfo: EntityDeletionOrUpdateAdapter<DeviceInfo>

  private val __updateAdapterOfDeviceInfo: EntityDeletionOrUpdateAdapter<DeviceInfo>

  /**
   * A shared statement is handed out by acquire and handed back by release, which lets later calls
   * reuse the compiled SQL.
   */
  private val __preparedStmtOfChangeOnline: SharedSQLiteStatement

  private val __preparedStmtOfChangeAllOnlineState: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfDeviceInfo = object : EntityInsertionAdapter<DeviceInfo>(__db) {
      // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT picks the next id. Any other id
      // is stored as given. Example: id 0 gets a fresh id, while id 5 aborts with a constraint
      // error if row 5 exists.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `device` (`id`,`name`,`fwver`,`updateTimeStamp`,`mac`,`isOnline`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DeviceInfo) {
        statement.bindLong(1, entity.id.toLong())
        // name, fwver and updateTimeStamp are bound without a null check, matching their NOT NULL
        // columns.
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.fwver)
        statement.bindString(4, entity.updateTimeStamp)
        // mac is the only nullable column, so null is bound explicitly as SQL NULL.
        val _tmpMac: String? = entity.mac
        if (_tmpMac == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpMac)
        }
        // SQLite has no boolean type, so isOnline is stored as 1 or 0.
        val _tmp: Int = if (entity.isOnline) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    this.__deletionAdapterOfDeviceInfo = object : EntityDeletionOrUpdateAdapter<DeviceInfo>(__db) {
      // The row is matched by id alone, so the entity's other fields are ignored, and an id with
      // no row deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `device` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DeviceInfo) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfDeviceInfo = object : EntityDeletionOrUpdateAdapter<DeviceInfo>(__db) {
      // Every column is overwritten from the entity, and the row is located by the same id bound
      // again as the seventh parameter. If no row has that id, nothing changes.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `device` SET `id` = ?,`name` = ?,`fwver` = ?,`updateTimeStamp` = ?,`mac` = ?,`isOnline` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DeviceInfo) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.fwver)
        statement.bindString(4, entity.updateTimeStamp)
        val _tmpMac: String? = entity.mac
        if (_tmpMac == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpMac)
        }
        val _tmp: Int = if (entity.isOnline) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.id.toLong())
      }
    }
    this.__preparedStmtOfChangeOnline = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE device SET isOnline = ? WHERE mac != ?"
    }
    this.__preparedStmtOfChangeAllOnlineState = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE device SET isOnline = ?"
    }
  }

  override fun insertDevice(deviceInfo: DeviceInfo) {
    // Fails fast when called from inside a suspending Room transaction, because this method blocks
    // the calling thread.
    __db.assertNotSuspendingTransaction()
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction()
    try {
      __insertionAdapterOfDeviceInfo.insert(deviceInfo)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun removeDevice(deviceInfo: DeviceInfo) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle binds the entity's id into the DELETE and runs it.
      __deletionAdapterOfDeviceInfo.handle(deviceInfo)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun updateDevice(deviceInfo: DeviceInfo) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle binds all columns plus the id into the UPDATE and runs it.
      __updateAdapterOfDeviceInfo.handle(deviceInfo)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun changeOnline(macOther: String?, isOnline: Boolean) {
    __db.assertNotSuspendingTransaction()
    // Parameters are bound before the transaction starts. The statement is released in finally so
    // the shared instance goes back even if execution throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfChangeOnline.acquire()
    var _argIndex: Int = 1
    val _tmp: Int = if (isOnline) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    _argIndex = 2
    if (macOther == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, macOther)
    }
    __db.beginTransaction()
    try {
      // The count of changed rows returned here is discarded, so callers cannot tell whether any
      // row matched.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfChangeOnline.release(_stmt)
    }
  }

  override fun changeAllOnlineState(isOnline: Boolean) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfChangeAllOnlineState.acquire()
    // The query has a single placeholder, so only index 1 is bound.
    var _argIndex: Int = 1
    val _tmp: Int = if (isOnline) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfChangeAllOnlineState.release(_stmt)
    }
  }

  override fun getAllList(): List<DeviceInfo> {
    val _sql: String = "SELECT * FROM device"
    // The query object is taken from a pool sized for 0 arguments and is returned in finally by
    // release.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column indexes are looked up once by name before iterating. A missing column throws
      // IllegalArgumentException.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfFwver: Int = getColumnIndexOrThrow(_cursor, "fwver")
      val _cursorIndexOfUpdateTimeStamp: Int = getColumnIndexOrThrow(_cursor,
          "updateTimeStamp")
      val _cursorIndexOfMac: Int = getColumnIndexOrThrow(_cursor, "mac")
      val _cursorIndexOfIsOnline: Int = getColumnIndexOrThrow(_cursor, "isOnline")
      // The list is pre-sized to the row count, and an empty table returns an empty list rather
      // than null.
      val _result: MutableList<DeviceInfo> = ArrayList<DeviceInfo>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: DeviceInfo = DeviceInfo()
        _item.id = _cursor.getInt(_cursorIndexOfId)
        _item.name = _cursor.getString(_cursorIndexOfName)
        _item.fwver = _cursor.getString(_cursorIndexOfFwver)
        _item.updateTimeStamp = _cursor.getString(_cursorIndexOfUpdateTimeStamp)
        val _tmpMac: String?
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac)
        }
        _item.mac = _tmpMac
        val _tmpIsOnline: Boolean
        val _tmp: Int = _cursor.getInt(_cursorIndexOfIsOnline)
        // Any non-zero stored value counts as online, so 1 maps to true and 0 to false.
        _tmpIsOnline = _tmp != 0
        _item.isOnline = _tmpIsOnline
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing the cursor and releasing the query happen even when mapping a row throws.
      _cursor.close()
      _statement.release()
    }
  }

  override fun findFirstDevice(): DeviceInfo? {
    // LIMIT 1 without ORDER BY leaves the choice of row to SQLite.
    val _sql: String = "SELECT * FROM device LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfFwver: Int = getColumnIndexOrThrow(_cursor, "fwver")
      val _cursorIndexOfUpdateTimeStamp: Int = getColumnIndexOrThrow(_cursor,
          "updateTimeStamp")
      val _cursorIndexOfMac: Int = getColumnIndexOrThrow(_cursor, "mac")
      val _cursorIndexOfIsOnline: Int = getColumnIndexOrThrow(_cursor, "isOnline")
      val _result: DeviceInfo?
      if (_cursor.moveToFirst()) {
        _result = DeviceInfo()
        _result.id = _cursor.getInt(_cursorIndexOfId)
        _result.name = _cursor.getString(_cursorIndexOfName)
        _result.fwver = _cursor.getString(_cursorIndexOfFwver)
        _result.updateTimeStamp = _cursor.getString(_cursorIndexOfUpdateTimeStamp)
        val _tmpMac: String?
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac)
        }
        _result.mac = _tmpMac
        val _tmpIsOnline: Boolean
        val _tmp: Int = _cursor.getInt(_cursorIndexOfIsOnline)
        _tmpIsOnline = _tmp != 0
        _result.isOnline = _tmpIsOnline
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun findDeviceByMac(macAddress: String?): DeviceInfo? {
    // mac = NULL matches nothing in SQL. So a null macAddress returns null even when rows with a
    // null mac exist.
    val _sql: String = "SELECT * FROM device WHERE mac = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (macAddress == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, macAddress)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfFwver: Int = getColumnIndexOrThrow(_cursor, "fwver")
      val _cursorIndexOfUpdateTimeStamp: Int = getColumnIndexOrThrow(_cursor,
          "updateTimeStamp")
      val _cursorIndexOfMac: Int = getColumnIndexOrThrow(_cursor, "mac")
      val _cursorIndexOfIsOnline: Int = getColumnIndexOrThrow(_cursor, "isOnline")
      val _result: DeviceInfo?
      if (_cursor.moveToFirst()) {
        _result = DeviceInfo()
        _result.id = _cursor.getInt(_cursorIndexOfId)
        _result.name = _cursor.getString(_cursorIndexOfName)
        _result.fwver = _cursor.getString(_cursorIndexOfFwver)
        _result.updateTimeStamp = _cursor.getString(_cursorIndexOfUpdateTimeStamp)
        val _tmpMac: String?
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac)
        }
        _result.mac = _tmpMac
        val _tmpIsOnline: Boolean
        val _tmp: Int = _cursor.getInt(_cursorIndexOfIsOnline)
        _tmpIsOnline = _tmp != 0
        _result.isOnline = _tmpIsOnline
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  companion object {
    /**
     * This DAO uses no type converters. The database registers this empty list under DeviceDao.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
