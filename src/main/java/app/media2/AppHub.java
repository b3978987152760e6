/*
 * Lazily builds one shared AppHub holding a TaskRunner, via double-checked locking.
 */
package app.media2;

import base.BaseComponent;

public final class AppHub extends BaseComponent {
    public static volatile AppHub instance;
    public TaskRunner taskHub;

    public static AppHub getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppHub.class) {
            if (instance == null) {
                // Publishing to the volatile field only after taskHub is set keeps fast-path
                // readers from seeing it null.
                AppHub result = new AppHub();
                result.taskHub = new TaskRunner();
                instance = result;
            }
        }
        return instance;
    }

}
