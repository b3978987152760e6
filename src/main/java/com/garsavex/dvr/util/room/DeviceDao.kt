/*
 * Declares the queries and writes on the device table that the rest of the app calls, and the
 * database hands out its implementation through deviceDao().
 */
package com.garsavex.dvr.util.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.adapter.DeviceInfo

@Dao
interface DeviceDao {

    @Query("SELECT * FROM device")
    fun getAllList(): List<DeviceInfo>

    /**
     * ABORT makes an insert whose id already has a row fail with an exception instead of replacing
     * that row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertDevice(deviceInfo: DeviceInfo)

    @Delete
    fun removeDevice(deviceInfo: DeviceInfo)

    @Update
   fun updateDevice(deviceInfo: DeviceInfo)

    /**
     * Only rows whose mac is non-null and differs from macOther change. Comparing with NULL is not
     * true in SQL, so a null macOther updates no row. Example: with macs A, B and null, macOther =
     * B updates only the A row.
     */
    @Query("UPDATE device SET isOnline = :isOnline WHERE mac != :macOther")
    fun changeOnline(macOther: String?, isOnline: Boolean)

    @Query("UPDATE device SET isOnline = :isOnline")
    fun changeAllOnlineState(isOnline: Boolean)

    /**
     * 查找设备
     */
    @Query("SELECT * FROM device LIMIT 1")
    fun findFirstDevice(): DeviceInfo?

    /**
     * 查找指定mac设备
     */
    @Query("SELECT * FROM device WHERE mac = :macAddress LIMIT 1")
    fun findDeviceByMac(macAddress: String?): DeviceInfo?
}
