/*
 * Room database, schema version 7, holding only ActiveResultBean rows and exposing their DAO.
 */
package com.garsavex.active;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {ActiveResultBean.class}, version = 7, exportSchema = false)
public abstract class ActiveDataBase extends RoomDatabase {
    public abstract ActiveDao activeDao();
}
