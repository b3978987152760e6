/*
 * Routes clicks in the picture viewer to PictureActivity's download, share and delete handlers.
 * The kind given at construction fixes the choice for the listener's lifetime.
 */
package app.callback2;

import android.view.View;

import com.garsavex.dvr.ui.activity.PictureActivity;

/**
 * 0 downloads and 1 shares. Any other value, not only 2, deletes.
 */
public final class PictureClickListener implements View.OnClickListener {
    public final int kind;
    public final PictureActivity activity;

    public PictureClickListener(PictureActivity pictureActivity, int i) {
        this.kind = i;
        this.activity = pictureActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed unchanged to whichever handler runs.
        PictureActivity pictureActivity = this.activity;
        switch (this.kind) {
            case 0:
                pictureActivity.onDownloadClick(view);
                return;
            case 1:
                pictureActivity.onShareClick(view);
                return;
            default:
                pictureActivity.onDeleteClick(view);
        }
    }
}
