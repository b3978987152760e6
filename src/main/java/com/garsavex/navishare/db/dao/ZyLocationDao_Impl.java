package com.garsavex.navishare.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsavex.navishare.bean.ZyLocationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over zy_location_history. The insert runs in its own transaction; every read closes
 * its cursor before returning.
 */
public final class ZyLocationDao_Impl implements ZyLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZyLocationEntity> __insertionAdapterOfZyLocationEntity;

  public ZyLocationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZyLocationEntity = new EntityInsertionAdapter<ZyLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // A zero id becomes NULL, so SQLite assigns the next rowid.
        return "INSERT OR ABORT INTO `zy_location_history` (`id`,`location_title`,`location_desc`,`location_lat`,`location_lng`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ZyLocationEntity entity) {
        statement.bindLong(1, entity.id);
        if (entity.locationTitle == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.locationTitle);
        }
        if (entity.locationDesc == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.locationDesc);
        }
        statement.bindDouble(4, entity.lat);
        statement.bindDouble(5, entity.lng);
      }
    };
  }

  @Override
  public long insertZyLocation(final ZyLocationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfZyLocationEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ZyLocationEntity> queryAll() {
    final String _sql = "SELECT * FROM zy_location_history ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "location_title");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lng");
      final List<ZyLocationEntity> _result = new ArrayList<ZyLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor, _cursorIndexOfId, _cursorIndexOfLocationTitle,
            _cursorIndexOfLocationDesc, _cursorIndexOfLat, _cursorIndexOfLng));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ZyLocationEntity findByLatLng(final double lat, final double lng) {
    final String _sql = "SELECT * FROM zy_location_history WHERE location_lat = ? AND location_lng = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, lng);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "location_title");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lng");
      final ZyLocationEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor, _cursorIndexOfId, _cursorIndexOfLocationTitle,
            _cursorIndexOfLocationDesc, _cursorIndexOfLat, _cursorIndexOfLng);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private ZyLocationEntity __entityFromCursor(final Cursor _cursor, final int _cursorIndexOfId,
      final int _cursorIndexOfLocationTitle, final int _cursorIndexOfLocationDesc,
      final int _cursorIndexOfLat, final int _cursorIndexOfLng) {
    final String _tmpLocationTitle;
    if (_cursor.isNull(_cursorIndexOfLocationTitle)) {
      _tmpLocationTitle = null;
    } else {
      _tmpLocationTitle = _cursor.getString(_cursorIndexOfLocationTitle);
    }
    final String _tmpLocationDesc;
    if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
      _tmpLocationDesc = null;
    } else {
      _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
    }
    final double _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
    final double _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
    final ZyLocationEntity _item = new ZyLocationEntity(_tmpLocationTitle, _tmpLocationDesc, _tmpLat, _tmpLng);
    _item.id = _cursor.getInt(_cursorIndexOfId);
    return _item;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
