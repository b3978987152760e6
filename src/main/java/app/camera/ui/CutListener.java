/*
 * Receives the outcome of a CutUtils video cut and hands it to TaskExecutor. Success posts a
 * CutDoneTask holding the output path, and failure posts a CutStatusTask. Both are in mode 0, so
 * the visible result appears only after a further three-second delay.
 */
package app.camera.ui;

import com.garsavex.dvr.util.CutUtils;
import app.thread.TaskExecutor;

public final class CutListener implements CutUtils.OnCutListener {
    public final EditVideoController controller;

    @Override // com.garsavex.dvr.util.CutUtils.OnCutListener
    public final void onCutDone(String path) {
        CutDoneTask task = new CutDoneTask(this, path, 0);
        TaskExecutor.getInstance().post(task);
    }

    @Override // com.garsavex.dvr.util.CutUtils.OnCutListener
    public final void onCutFail() {
        CutStatusTask task = new CutStatusTask(this, 0);
        TaskExecutor.getInstance().post(task);
    }

    public CutListener(EditVideoController controller) {
        this.controller = controller;
    }
}
