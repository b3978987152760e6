/*
 * Reacts to a completion value for OnLineAlbumActivity. Kind 0 hides loading and finishes the
 * activity. Any other kind hides loading and makes the video and photo fragments reload their
 * local files.
 */
package app.callback2;

import androidx.lifecycle.Observer;

import com.garsavex.dvr.ui.activity.OnLineAlbumActivity;

public final class OnLineAlbumLoadObserver implements Observer {
    public final int kind;
    public final OnLineAlbumActivity activity;

    public OnLineAlbumLoadObserver(OnLineAlbumActivity onLineAlbumActivity, int i) {
        this.kind = i;
        this.activity = onLineAlbumActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int kind = this.kind;
        OnLineAlbumActivity onLineAlbumActivity = this.activity;
        switch (kind) {
            case 0:
                onLineAlbumActivity.hideLoading();
                onLineAlbumActivity.finish();
                return;
            default:
                // Runs for true, false and null alike, and the video fragment reloads before the
                // photo fragment.
                onLineAlbumActivity.hideLoading();
                onLineAlbumActivity.videoFragment.loadLocalFile();
                onLineAlbumActivity.photoFragment.loadLocalFile();
        }
    }
}
