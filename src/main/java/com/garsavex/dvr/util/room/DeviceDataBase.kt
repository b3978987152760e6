/*
 * Declares a version 1 Room database holding one DeviceInfo table and its DAO.
 */
package com.garsavex.dvr.util.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.adapter.DeviceInfo

@Database(
    entities = [DeviceInfo::class], version = 1, exportSchema = false
)
abstract class DeviceDataBase : RoomDatabase() {
    abstract fun deviceDao(): DeviceDao
}
