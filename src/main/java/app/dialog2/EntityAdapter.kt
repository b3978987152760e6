package app.dialog2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Writes rows of the work database's WorkTag table (kind 6): a tag and the work item it marks,
 * ignoring a row already there.
 */
class EntityAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Pair<String, String>>(database) {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Pair<String, String>) {
        statement.bindString(1, entity.first)
        statement.bindString(2, entity.second)
    }
}
