/*
 * Keeps one process-wide Room database named "ZyDB". getInstance lazily creates the single
 * DbModule using double-checked locking on the volatile field. initDB builds the database once
 * from the application context, and getDb returns it. initDB must run before getDb, because getDb
 * throws while the field is still null.
 */
package com.garsavex.navishare.db

import android.content.Context

import androidx.room.RoomDatabase.Callback

import com.garsavex.log.util.ZyLog

import androidx.room.Room

import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase

class DbModule {
    private var db: ZyDatabase? = null

    companion object {
        @Volatile
        private var instance: DbModule? = null

        @JvmStatic
        fun getInstance(): DbModule {
            if (instance == null) {
                synchronized(DbModule::class.java) {
                    if (instance == null) {
                        instance = DbModule()
                    }
                }
            }
            return instance!!
        }
    }

    fun initDB(context: Context) {
        // Repeat calls keep the first database, so a later context is ignored.
        if (db != null) return
        val builder = Room.databaseBuilder(context.applicationContext, ZyDatabase::class.java, "ZyDB")
        // This allows queries on the main thread without Room rejecting them.
        builder.allowMainThreadQueries()
        builder.addCallback(CallBack())
        db = builder.build()
    }

    fun getDb(): ZyDatabase {
        return db!!
    }

    inner class CallBack : Callback() {
        override fun onCreate(db: SqlDatabase) {
            super.onCreate(db)
            ZyLog.d(">>>>>>>> onCreate")
        }

        override fun onOpen(db: SqlDatabase) {
            ZyLog.d(">>>>>>>> onOpen")
        }
    }

}
