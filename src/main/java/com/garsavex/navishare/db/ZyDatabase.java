package com.garsavex.navishare.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garsavex.navishare.bean.ZyLocationEntity;
import com.garsavex.navishare.db.dao.ZyLocationDao;

/**
 * The "ZyDB" database: the places the user picked, in zy_location_history.
 */
@Database(entities = {ZyLocationEntity.class}, version = 1, exportSchema = false)
public abstract class ZyDatabase extends RoomDatabase {
    public abstract ZyLocationDao zyLocationDao();
}
