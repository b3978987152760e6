package com.garsavex.navishare.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garsavex.navishare.bean.ZyLocationEntity;

import java.util.List;

/**
 * Recent places: newest first. A place is found again by its exact coordinates.
 */
@Dao
public interface ZyLocationDao {
    @Query("SELECT * FROM zy_location_history ORDER BY id DESC")
    List<ZyLocationEntity> queryAll();

    @Query("SELECT * FROM zy_location_history WHERE location_lat = ? AND location_lng = ? LIMIT 1")
    ZyLocationEntity findByLatLng(double lat, double lng);

    @Insert
    long insertZyLocation(ZyLocationEntity entity);
}
