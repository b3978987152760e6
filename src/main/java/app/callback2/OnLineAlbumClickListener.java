/*
 * Forwards a click to OnLineAlbumActivity by kind: 0 goes back, 1 selects all, and 2 or any other
 * value toggles select mode. The order differs from the device album listeners, where 0 is
 * select-all and 1 is back.
 */
package app.callback2;

import android.view.View;

import com.garsavex.dvr.ui.activity.OnLineAlbumActivity;

public final class OnLineAlbumClickListener implements View.OnClickListener {
    public final int kind;
    public final OnLineAlbumActivity activity;

    public OnLineAlbumClickListener(OnLineAlbumActivity onLineAlbumActivity, int i) {
        this.kind = i;
        this.activity = onLineAlbumActivity;
    }

    @Override
    public final void onClick(View view) {
        OnLineAlbumActivity onLineAlbumActivity = this.activity;
        switch (this.kind) {
            case 0:
                onLineAlbumActivity.onBackClick(view);
                return;
            case 1:
                onLineAlbumActivity.onSelectAllClick(view);
                return;
            default:
                onLineAlbumActivity.toggleSelectMode(view);
        }
    }
}
