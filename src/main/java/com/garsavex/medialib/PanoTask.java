/*
 * Runnable that carries a PanoCamViewOnline and a mode set by its constructor: 0 for the
 * status-and-message form, 1 for the code-and-size form.
 */
package com.garsavex.medialib;

public final class PanoTask implements Runnable {
    public final int mode;

    public final PanoCamViewOnline panoView;

    public PanoTask(PanoCamViewOnline panoView, PlayerStatus status, String msg) {
        this.mode = 0;
        this.panoView = panoView;
    }

    public PanoTask(PanoCamViewOnline panoView, int code, int width, int height) {
        this.mode = 1;
        this.panoView = panoView;
    }

    @Override
    public final void run() {
        // Neither mode does any work.
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }
}
