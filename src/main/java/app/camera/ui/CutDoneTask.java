/*
 * Runs the end of a successful video cut in two stages. Mode 0 reposts a mode 1 copy three seconds
 * later on a Handler, which needs a Looper on the thread running mode 0. Mode 1 restarts the music
 * adapter's current track, replaces any showing toast with the cut-complete message and opens
 * sharing for the cut file. Both stages carry the same listener and file path.
 */
package app.camera.ui;

import android.os.Handler;

import app.adapter.MusicAdapter;
import com.dovar.dtoast.inner.e_2;
import com.garsavex.dvr.ui.activity.EditActivity;
import com.garsavex.dvr.util.ShareUtil;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import j8.ToastUtil;

public final class CutDoneTask implements Runnable {
    /**
     * 0 schedules the delayed stage; every other value runs it.
     */
    public final int mode;
    public final CutListener owner;
    public final String filePath;

    public CutDoneTask(CutListener cutListener, String str, int i) {
        this.mode = i;
        this.owner = cutListener;
        this.filePath = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // reschedule the completion handling after a delay
                CutListener cutListener = this.owner;
                cutListener.getClass();
                new Handler().postDelayed(new CutDoneTask(cutListener, this.filePath, 1), 3000L);
                return;
            default:
                EditVideoController editVideoController = this.owner.controller;
                MusicAdapter musicAdapter = editVideoController.adapter;
                musicAdapter.play(musicAdapter.currentPath);
                e_2 toast = ToastUtil.currentToast;
                if (toast != null) {
                    toast.cancel();
                }
                BaseActivity baseActivity = editVideoController.activity;
                // The controller's activity must be an EditActivity, or this cast throws before
                // the share step.
                ToastUtil.show(baseActivity, ((EditActivity) baseActivity).getString(R.string.cut_complete));
                ShareUtil.shareVideo(baseActivity, this.filePath);
                return;
        }
    }
}
