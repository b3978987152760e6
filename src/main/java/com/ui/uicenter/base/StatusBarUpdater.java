/*
 * Runnable posted from onResume that reapplies the status bar style: mode 0 calls
 * disableTrasparentStatusBar, and any other mode calls the no-argument enableTrasparentStatusBar.
 */
package com.ui.uicenter.base;

public final class StatusBarUpdater implements Runnable {
    public final BaseActivity activity;
    public final int mode;

    public StatusBarUpdater(BaseActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                activity.disableTrasparentStatusBar();
                break;
            default:
                activity.enableTrasparentStatusBar();
        }
    }
}
