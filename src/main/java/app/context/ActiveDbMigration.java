package app.context;

import androidx.sqlite.db.framework.c_2;

import app.migration.DbMigration;

public final class ActiveDbMigration extends DbMigration {
    public ActiveDbMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(c_2 db) {
        // Existing rows get 0, since the new column is NOT NULL with DEFAULT 0.
        app.device.G("ALTER TABLE ActiveResultBean ADD COLUMN active_status INTEGER DEFAULT 0 NOT NULL");
    }
}
