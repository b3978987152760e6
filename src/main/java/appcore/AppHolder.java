package appcore;

import android.app.Application;

/** The running application, set once at start-up. */
public final class AppHolder {
    public static Application application;

    private AppHolder() {
    }
}
