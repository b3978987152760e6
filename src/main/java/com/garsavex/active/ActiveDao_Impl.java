/*
 * Stores and reads ActiveResultBean rows in the ActiveResultBean table through Room, implementing
 * the ActiveDao contract. Every write runs inside its own transaction: a bean is bound into an
 * insertion, update or deletion adapter, or into a shared prepared statement, and the transaction
 * is committed only if the statement finishes without throwing. Every read binds its arguments
 * into a pooled RoomSQLiteQuery, runs it on the same RoomDatabase, and copies each cursor row into
 * a new bean with one fixed column-to-setter mapping. No state is shared between calls beyond the
 * database handle and the reusable compiled statements set up in the constructor.
 */
package com.garsavex.active;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each method is blocking and finishes before it returns, so callers must not run it on the main
 * thread unless the database allows that. All reads and writes go through the one RoomDatabase
 * passed to the constructor.
 */
public final class ActiveDao_Impl implements ActiveDao {
  /**
   * Database handle used for every transaction and query; it also owns the statements that the
   * adapters below compile and reuse.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter that replaces on conflict; only insertActiveResult uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfActiveResultBean;

  /**
   * Insert adapter that aborts on conflict; only insertMultipleActiveResults uses it, so a batch
   * fails as a whole rather than overwriting rows.
   */
  private final EntityInsertionAdapter __insertionAdapterOfActiveResultBean_1;

  /**
   * Deletes by primary key only; the other fields of the bean passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfActiveResultBean;

  /**
   * Rewrites every column of the row whose id matches the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfActiveResultBean;

  /**
   * Shared statements for the three query-based deletes; each is taken with acquire and must be
   * handed back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActiveResults;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActiveResultById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActiveResultsByMac;

  /**
   * Adapters and shared statements only hold their SQL here; SQLite compiles a statement when it
   * is first acquired, so building this object does not touch the database file.
   */
  public ActiveDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActiveResultBean = new EntityInsertionAdapter<ActiveResultBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint, such as an existing id, is
        // deleted and this one written in its place. nullif(?, 0) sends an id of 0 as NULL, so a
        // bean that was never given an id leaves key choice to the table's definition instead of
        // storing 0.
        return "INSERT OR REPLACE INTO `ActiveResultBean` (`id`,`updateTimeStamp`,`isActive`,`active_status`,`mac`,`authCode`,`retryCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ActiveResultBean entity) {
        // Bind positions 1 to 7 must follow the column order in createQuery exactly; adding a
        // column means changing both the SQL and these indexes.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUpdateTimeStamp());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getActiveStatus());
        // A null mac or authCode is written as SQL NULL, because bindString cannot take null.
        if (entity.getMac() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMac());
        }
        if (entity.getAuthCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAuthCode());
        }
        // retryCount is read back with getInt, so values outside the int range would not survive a
        // round trip.
        statement.bindLong(7, entity.getRetryCount());
      }
    };
    this.__insertionAdapterOfActiveResultBean_1 = new EntityInsertionAdapter<ActiveResultBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row throw; since the batch runs in one transaction, the
        // rows written earlier in that batch are rolled back too.
        return "INSERT OR ABORT INTO `ActiveResultBean` (`id`,`updateTimeStamp`,`isActive`,`active_status`,`mac`,`authCode`,`retryCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ActiveResultBean entity) {
        // Same binding as the replace adapter; the two must be kept in step, or single and batch
        // inserts would store different data for the same bean.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUpdateTimeStamp());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getActiveStatus());
        if (entity.getMac() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMac());
        }
        if (entity.getAuthCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAuthCode());
        }
        statement.bindLong(7, entity.getRetryCount());
      }
    };
    this.__deletionAdapterOfActiveResultBean = new EntityDeletionOrUpdateAdapter<ActiveResultBean>(__db) {
      @Override
      public String createQuery() {
        // Matching is by id only, so a bean whose id has no row deletes nothing and counts as 0.
        return "DELETE FROM `ActiveResultBean` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ActiveResultBean entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfActiveResultBean = new EntityDeletionOrUpdateAdapter<ActiveResultBean>(__db) {
      @Override
      public String createQuery() {
        // The id is written back into itself and also used as the WHERE key, so an update never
        // moves a row to a new id; for a bean with id 5 both positions 1 and 8 get 5.
        return "UPDATE OR ABORT `ActiveResultBean` SET `id` = ?,`updateTimeStamp` = ?,`isActive` = ?,`active_status` = ?,`mac` = ?,`authCode` = ?,`retryCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ActiveResultBean entity) {
        // Positions 1 to 7 match the SET list; position 8 is the WHERE id.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUpdateTimeStamp());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getActiveStatus());
        if (entity.getMac() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMac());
        }
        if (entity.getAuthCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAuthCode());
        }
        statement.bindLong(7, entity.getRetryCount());
        // Binding the same id here is what ties the update to the existing row; a bean with an id
        // that is not stored changes no rows.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllActiveResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM ActiveResultBean";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActiveResultById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id is bound as a long, so any int id can be passed.
        final String _query = "DELETE FROM ActiveResultBean WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActiveResultsByMac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With SQL equality, a NULL argument matches no rows, so passing a null mac deletes
        // nothing.
        final String _query = "DELETE FROM ActiveResultBean WHERE mac = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertActiveResult(final ActiveResultBean result) {
    // Blocking calls like this one fail fast when made from inside a suspending transaction,
    // instead of deadlocking on the connection.
    __db.assertNotSuspendingTransaction();
    // The write goes in a transaction; setTransactionSuccessful is reached only if the insert does
    // not throw, and endTransaction in finally then commits or rolls back.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gives the inserted row; with the replace strategy, a conflicting
      // row is gone and the new one takes its place.
      final long _result = __insertionAdapterOfActiveResultBean.insertAndReturnId(result);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertMultipleActiveResults(final List<ActiveResultBean> results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per bean, in the order of the input list; an empty list inserts nothing
      // and returns an empty list.
      final List<Long> _result = __insertionAdapterOfActiveResultBean_1.insertAndReturnIdsList((Collection) results);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateActiveResult(final ActiveResultBean result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the number of rows changed, 0 when no row has the bean's id and 1 when one
      // does.
      final int _total = __updateAdapterOfActiveResultBean.handle(result);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMultipleActiveResults(final List<ActiveResultBean> results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every bean is updated inside one transaction and the per-row counts are summed; for three
      // beans of which two exist, the result is 2.
      final int _total = __updateAdapterOfActiveResultBean.handleMultiple(results);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteActiveResult(final ActiveResultBean result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the bean's id was deleted, otherwise 0.
      final int _total = __deletionAdapterOfActiveResultBean.handle(result);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMultipleActiveResults(final List<ActiveResultBean> results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sum of rows deleted over the list, all inside one transaction, so a failure part way
      // leaves the table unchanged.
      final int _total = __deletionAdapterOfActiveResultBean.handleMultiple(results);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllActiveResults() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActiveResults.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded; this method returns nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllActiveResults.release(_stmt);
    }
  }

  @Override
  public int deleteActiveResultById(final int id) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens; the compiled statement keeps them until it
    // runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActiveResultById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows matched, so the result is 0 or 1 if ids are
        // unique.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteActiveResultById.release(_stmt);
    }
  }

  @Override
  public int deleteActiveResultsByMac(final String mac) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActiveResultsByMac.acquire();
    int _argIndex = 1;
    // bindString cannot take null, so a null mac is bound as NULL; under SQL equality no row
    // matches and the result is 0.
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed for that mac, which can be more than one.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, whether or not the transaction committed.
      __preparedStmtOfDeleteActiveResultsByMac.release(_stmt);
    }
  }

  @Override
  public ActiveResultBean getActiveResultById(final int id) {
    // Reads use a RoomSQLiteQuery taken from a pool, with argument count 1 to match the single
    // placeholder; it is released after the cursor is closed.
    final String _sql = "SELECT * FROM ActiveResultBean WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read; if a column is
      // missing, getColumnIndexOrThrow throws instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final ActiveResultBean _result;
      // Only the first row is read; any more rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new ActiveResultBean();
        // id is read with getInt, so the bean's id has int range even though it is written with
        // bindLong.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        // Any nonzero stored value counts as active; for example a stored 1 and a stored 2 both
        // give true.
        _result.setActive(_tmp != 0);
        _result.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
        // Checking isNull first keeps a NULL column as a null field instead of whatever getString
        // would return.
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _result.setMac(null);
        } else {
          _result.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _result.setAuthCode(null);
        } else {
          _result.setAuthCode(_cursor.getString(_cursorIndexOfAuthCode));
        }
        _result.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
      } else {
        // A missing id yields null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActiveResultBean> getActiveResultsByMac(final String mac) {
    // Returns every row with that mac, not just one.
    final String _sql = "SELECT * FROM ActiveResultBean WHERE mac = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      // Sized from the cursor's row count so the list need not grow while rows are added.
      final List<ActiveResultBean> _result = new ArrayList<ActiveResultBean>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result gives an empty list, never
      // null.
      while (_cursor.moveToNext()) {
        final ActiveResultBean _item;
        _item = new ActiveResultBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmp != 0);
        _item.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.setMac(null);
        } else {
          _item.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _item.setAuthCode(null);
        } else {
          _item.setAuthCode(_cursor.getString(_cursorIndexOfAuthCode));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        // Each row gets its own new bean; rows are added in the order the cursor yields them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActiveResultBean getActiveResultByMac(final String mac) {
    // LIMIT 1 returns one row when several share a mac; with no ORDER BY, which row that is is not
    // fixed.
    final String _sql = "SELECT * FROM ActiveResultBean WHERE mac = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final ActiveResultBean _result;
      if (_cursor.moveToFirst()) {
        _result = new ActiveResultBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _result.setActive(_tmp != 0);
        _result.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _result.setMac(null);
        } else {
          _result.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _result.setAuthCode(null);
        } else {
          _result.setAuthCode(_cursor.getString(_cursorIndexOfAuthCode));
        }
        _result.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
      } else {
        // No row for that mac, or a null mac, yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActiveResultBean> getAllUnActiveResults() {
    // Selects on active_status, not on isActive; rows with status 0 or 2 are returned and rows
    // with status 1 are not.
    final String _sql = "SELECT * FROM ActiveResultBean WHERE active_status!=1";
    // Argument count 0 because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final List<ActiveResultBean> _result = new ArrayList<ActiveResultBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActiveResultBean _item;
        _item = new ActiveResultBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmp != 0);
        _item.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.setMac(null);
        } else {
          _item.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _item.setAuthCode(null);
        } else {
          _item.setAuthCode(_cursor.getString(_cursorIndexOfAuthCode));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActiveResultBean> getActiveResultsByAuthCode(final String authCode) {
    // A null authCode is bound as NULL and, by SQL equality, returns an empty list.
    final String _sql = "SELECT * FROM ActiveResultBean WHERE authCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (authCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, authCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final List<ActiveResultBean> _result = new ArrayList<ActiveResultBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActiveResultBean _item;
        _item = new ActiveResultBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmp != 0);
        _item.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.setMac(null);
        } else {
          _item.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _item.setAuthCode(null);
        } else {
          _item.setAuthCode(_cursor.getString(_cursorIndexOfAuthCode));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActiveResultBean> getActiveResultsByMacAndStatus(final String mac,
      final boolean isActive) {
    // Both conditions must hold; a row with the right mac but the other isActive value is left
    // out.
    final String _sql = "SELECT * FROM ActiveResultBean WHERE mac = ? AND isActive = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    _argIndex = 2;
    // The flag is bound as 1 or 0 to match how the adapters store it, so true finds rows stored as
    // 1.
    final int _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final List<ActiveResultBean> _result = new ArrayList<ActiveResultBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActiveResultBean _item;
        _item = new ActiveResultBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        final int _tmp_1;
        // Named _tmp_1 because _tmp already holds the bound argument earlier in this method.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmp_1 != 0);
        _item.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.setMac(null);
        } else {
          _item.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _item.setAuthCode(null);
        } else {
          _item.setAuthCode(_cursor.getString(_cursorIndexOfAuthCode));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActiveResultBean> getAllActiveResultsByStatus() {
    // Filters on the isActive column, unlike getAllUnActiveResults, which filters on
    // active_status.
    final String _sql = "SELECT * FROM ActiveResultBean WHERE isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final List<ActiveResultBean> _result = new ArrayList<ActiveResultBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActiveResultBean _item;
        _item = new ActiveResultBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmp != 0);
        _item.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.setMac(null);
        } else {
          _item.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _item.setAuthCode(null);
        } else {
          _item.setAuthCode(_cursor.getString(_cursorIndexOfAuthCode));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActiveResultBean> getActiveResultsAfterTimestamp(final long timestamp) {
    // The comparison is strict: with timestamp 1000, a row stamped 1000 is left out and one
    // stamped 1001 is returned.
    final String _sql = "SELECT * FROM ActiveResultBean WHERE updateTimeStamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long timestamp is bound unchanged, so it is compared in whatever unit the rows were
    // stored in.
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final List<ActiveResultBean> _result = new ArrayList<ActiveResultBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActiveResultBean _item;
        _item = new ActiveResultBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmp != 0);
        _item.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.setMac(null);
        } else {
          _item.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _item.setAuthCode(null);
        } else {
          _item.setAuthCode(_cursor.getString(_cursorIndexOfAuthCode));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActiveResultBean> getAllActiveResults() {
    // No WHERE clause: every row is loaded into memory at once.
    final String _sql = "SELECT * FROM ActiveResultBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final List<ActiveResultBean> _result = new ArrayList<ActiveResultBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActiveResultBean _item;
        _item = new ActiveResultBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmp != 0);
        _item.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.setMac(null);
        } else {
          _item.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _item.setAuthCode(null);
        } else {
          _item.setAuthCode(_cursor.getString(_cursorIndexOfAuthCode));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActiveResultBean> getActiveResultsByRetryCount(final int maxRetryCount) {
    // Strictly greater: with maxRetryCount 3, rows with retryCount 4 or more come back and rows
    // with exactly 3 do not.
    final String _sql = "SELECT * FROM ActiveResultBean WHERE retryCount > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, maxRetryCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final List<ActiveResultBean> _result = new ArrayList<ActiveResultBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActiveResultBean _item;
        _item = new ActiveResultBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item.setActive(_tmp != 0);
        _item.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item.setMac(null);
        } else {
          _item.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        if (_cursor.isNull(_cursorIndexOfAuthCode)) {
          _item.setAuthCode(null);
        } else {
          _item.setAuthCode(_cursor.getString(_cursorIndexOfAuthCode));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a long, int, boolean or String without a
   * custom type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
