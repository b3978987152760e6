package app.dialog2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Writes rows of the work database's WorkProgress table (kind 4): a work item's id and its
 * serialized progress, replacing an earlier row of the same item.
 */
class StatementAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Pair<String, ByteArray?>>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Pair<String, ByteArray?>) {
        statement.bindString(1, entity.first)
        val progress = entity.second
        if (progress == null) {
            statement.bindNull(2)
        } else {
            statement.bindBlob(2, progress)
        }
    }
}
