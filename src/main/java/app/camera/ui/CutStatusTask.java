/*
 * Failure counterpart of CutDoneTask. Mode 0 reposts a mode 1 copy after three seconds on a
 * Handler bound to the current thread's Looper. Mode 1 restarts the music adapter's current track,
 * cancels any showing toast and shows the cut-failed message on the controller's EditActivity.
 */
package app.camera.ui;

import android.os.Handler;

import app.adapter.MusicAdapter;
import com.dovar.dtoast.inner.e_2;
import com.garsavex.dvr.ui.activity.EditActivity;
import com.ui.uicenter.R;
import j8.ToastUtil;

public final class CutStatusTask implements Runnable {
    /**
     * 0 means schedule the delayed stage; every other value shows the result.
     */
    public final int mode;
    public final CutListener owner;

    public CutStatusTask(CutListener cutListener, int i) {
        this.mode = i;
        this.owner = cutListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // reschedule the failure handling after a delay
                CutListener cutListener = this.owner;
                cutListener.getClass();
                new Handler().postDelayed(new CutStatusTask(cutListener, 1), 3000L);
                return;
            default:
                EditVideoController editVideoController = this.owner.controller;
                MusicAdapter musicAdapter = editVideoController.adapter;
                musicAdapter.play(musicAdapter.currentPath);
                e_2 toast = ToastUtil.currentToast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastUtil.show(editVideoController.activity, ((EditActivity) editVideoController.activity).getString(R.string.cut_faled));
                return;
        }
    }
}
