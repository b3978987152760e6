/*
 * Runnable that defers a listener notification: it stores an OnActiveResultListener and a type
 * code, then on run passes the listener to one of fifteen static ActiveCheckUtils notify methods.
 * Codes 0 through 13 each map to their own method, and every other code goes to
 * notifyCheckIsActiveSuccessAlt. Nothing here checks the listener, so a null listener is passed on
 * unchanged.
 */
package com.garsavex.active;

public final class ListenerCallTask implements Runnable {
    // selects which ActiveCheckUtils notification runs
    public final int taskType;
    /**
     * Final, so each task notifies exactly the listener given to its constructor.
     */
    public final OnActiveResultListener listener;

    public ListenerCallTask(OnActiveResultListener listener, int taskType) {
        this.taskType = taskType;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Case numbers are positional codes, not the OnActiveResultListener state constants: 1
        // calls notifyCheckIsActiveTwo and 3 calls notifyActiveMacZeroAlt, while 14 or -1 fall to
        // the default.
        switch (taskType) {
            case 0:
                ActiveCheckUtils.notifyCheckIsActiveZero(listener);
                return;
            case 1:
                ActiveCheckUtils.notifyCheckIsActiveTwo(listener);
                return;
            case 2:
                ActiveCheckUtils.notifyActiveMacLocal(listener);
                return;
            case 3:
                ActiveCheckUtils.notifyActiveMacZeroAlt(listener);
                return;
            case 4:
                ActiveCheckUtils.notifyActiveMacOne(listener);
                return;
            case 5:
                ActiveCheckUtils.notifyActiveMacZeroB(listener);
                return;
            case 6:
                ActiveCheckUtils.notifyActiveMacZero(listener);
                return;
            case 7:
                ActiveCheckUtils.notifyActiveMacThree(listener);
                return;
            case 8:
                ActiveCheckUtils.notifyActiveMacCode2(listener);
                return;
            case 9:
                ActiveCheckUtils.notifyCheckAndActiveOne(listener);
                return;
            case 10:
                ActiveCheckUtils.notifyCheckIsActiveSuccess(listener);
                return;
            case 11:
                ActiveCheckUtils.notifyCheckAndActiveSuccess(listener);
                return;
            case 12:
                ActiveCheckUtils.notifyCheckIsActiveLocal(listener);
                return;
            case 13:
                ActiveCheckUtils.notifyCheckIsActiveNoActive(listener);
                return;
            default:
                ActiveCheckUtils.notifyCheckIsActiveSuccessAlt(listener);
                return;
        }
    }
}
