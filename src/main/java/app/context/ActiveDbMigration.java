/*
 * Room migration that adds a non-null integer column active_status, defaulting to 0, to table
 * ActiveResultBean, so existing rows read 0.
 */
package app.context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

public final class ActiveDbMigration extends Migration {
    public ActiveDbMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE ActiveResultBean ADD COLUMN active_status INTEGER DEFAULT 0 NOT NULL");
    }
}
