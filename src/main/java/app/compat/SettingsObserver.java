/*
 * Reacts to any observed content change by calling AppHelper.waitAndClear with changeCode, but
 * only after a listener has been assigned.
 */
package app.compat;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public int changeCode;
    public AppHelper listener;

    public SettingsObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        if (this.listener != null) {
            AppHelper.waitAndClear(changeCode);
        }
    }
}
