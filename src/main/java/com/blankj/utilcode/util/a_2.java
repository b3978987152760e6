package com.blankj.utilcode.util;

import app.context.ActiveSdk;

import com.garsavex.active.ActiveCheckUtils;

/**
 * Merged runnable of the app (not a utilcode class); the kind says what it does.
 * Kind 3 (ActiveSdk.activeTask, run by ActiveSdk's check timer once no screen has been in front
 * for 5 s): reloads the activation cache from its database, then stops the timer, so the check
 * runs once per stay in the background.
 * Kind 1 (ralritor.SocketController, when the HiSilicon event link stops): tells the camera to
 * stop sending events to this phone.
 */
public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ralritor.SocketController.unregisterClient();
                return;
            case 3:
                ActiveCheckUtils.getInstance().loadAllDataAsync(null);
                if (ActiveSdk.timer != null) {
                    ActiveSdk.timer.cancel();
                }
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
