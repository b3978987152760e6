/*
 * Runnable that carries one string value and a listener, both fixed when it is built, to one of
 * two static ActiveCheckUtils calls.
 */
package com.garsavex.active;

public final class CallbackCheckTask implements Runnable {
    // selects which ActiveCheckUtils call runs
    public final int taskType;
    public final ActiveCheckUtils utils;
    public final String value;
    public final ActiveCheckUtils.OnCallBackListen listen;

    public CallbackCheckTask(ActiveCheckUtils utils, String value, ActiveCheckUtils.OnCallBackListen listen, int taskType) {
        this.taskType = taskType;
        this.utils = utils;
        this.value = value;
        this.listen = listen;
    }

    @Override
    public final void run() {
        // Only taskType 0 sends the email code; any other value, such as 1 or -1, runs
        // invokePostFile with the same value and listener.
        switch (taskType) {
            case 0:
                ActiveCheckUtils.invokeSendEmailCode(utils, value, listen);
                return;
            default:
                ActiveCheckUtils.invokePostFile(utils, value, listen);
        }
    }
}
