package callback;

import gg.DownloadPresenter;
import listener.ItemListener;

import app.dialog.NoticeCallback;

/**
 * A step by kind. 26: the confirm of the "clip too short to cut" notice, which closes the edit
 * screen of the presenter (target). 27: the file list presenter's row listener (target), which the
 * adapter only holds.
 */
public final class StatusCallback implements NoticeCallback, ItemListener {
    public final Object target;
    public final int kind;

    public StatusCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAction() {
        if (kind == 26) {
            ((DownloadPresenter) target).activity.finish();
        }
    }
}
