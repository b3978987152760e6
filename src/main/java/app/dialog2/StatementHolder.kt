package app.dialog2

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A reusable statement of the work database: kind 15 deletes the tags of one work item (bind its
 * id).
 */
class StatementHolder(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM worktag WHERE work_spec_id=?"
}
