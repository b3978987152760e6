/*
 * Timer task whose every run calls run on ActiveSdk.activeTask.
 */
package app.context;

import java.util.TimerTask;

public final class ActiveCheckTask extends TimerTask {
    @Override
    public final void run() {
        ActiveSdk.activeTask.run();
    }
}
