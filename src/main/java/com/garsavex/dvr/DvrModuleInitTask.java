package com.garsavex.dvr;

/**
 * Runs on the executor each time the device database opens: a fresh start counts every saved
 * dashcam as offline until it is connected again.
 */
public final class DvrModuleInitTask implements Runnable {
    @Override
    public void run() {
        DvrModule.INSTANCE.runChangeAllOnlineState();
    }
}
