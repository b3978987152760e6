package app.dialog2

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A reusable delete statement of the work database's WorkProgress table: kind 2 deletes one work
 * item's progress (bind its id), kind 3 deletes all progress.
 */
class SharedStatement(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        2 -> "DELETE from WorkProgress where work_spec_id=?"
        else -> "DELETE FROM WorkProgress"
    }
}
