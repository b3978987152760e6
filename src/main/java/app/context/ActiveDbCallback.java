package app.context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garsavex.log.util.ZyLog;

/**
 * Room callback of the activation database "active_db": logs when it is created and opened.
 */
public final class ActiveDbCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        ZyLog.d("active_db created, version " + db.getVersion());
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        ZyLog.d("active_db opened, version " + db.getVersion());
    }
}
