/*
 * Forwards a click to LocalAlbumActivity by kind: 0 toggles select-all, 1 toggles select mode, and
 * 2 or any other value handles back.
 */
package app.callback2;

import android.view.View;

import com.garsavex.dvr.ui.activity.LocalAlbumActivity;

public final class LocalAlbumClickListener implements View.OnClickListener {
    public final int kind;
    public final LocalAlbumActivity activity;

    public LocalAlbumClickListener(LocalAlbumActivity localAlbumActivity, int i) {
        this.kind = i;
        this.activity = localAlbumActivity;
    }

    @Override
    public final void onClick(View view) {
        // This order differs from the device album listeners, where 1 is back rather than select
        // mode.
        switch (this.kind) {
            case 0:
                this.activity.toggleSelectAll(view);
                return;
            case 1:
                this.activity.toggleSelectMode(view);
                return;
            default:
                this.activity.handleBackClick(view);
        }
    }
}
