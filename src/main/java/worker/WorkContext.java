package worker;

import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;

/**
 * What promoting a running work to the foreground needs: where its spec is read and who starts
 * the foreground service for it.
 */
public final class WorkContext {
    public final WorkSpecDao workStore;
    public final ForegroundProcessor foreground;

    public WorkContext(WorkSpecDao workStore, ForegroundProcessor foreground) {
        this.workStore = workStore;
        this.foreground = foreground;
    }
}
