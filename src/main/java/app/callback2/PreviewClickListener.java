/*
 * Maps preview-screen buttons to PreviewActivity handlers by kind. Kinds 0 to 9 call orientation,
 * mic, photo mode, album, local album, toggle bars, settings, toggle board, map and big record
 * state, in that order. Kind 10 or any other value takes a photo.
 */
package app.callback2;

import android.view.View;

import com.garsavex.dvr.ui.activity.PreviewActivity;

public final class PreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final PreviewActivity activity;

    public PreviewClickListener(PreviewActivity previewActivity, int i) {
        this.kind = i;
        this.activity = previewActivity;
    }

    @Override
    public final void onClick(View view) {
        // A new button needs its own case before default. A kind above 9 without one would take a
        // photo on click.
        switch (this.kind) {
            case 0:
                this.activity.onOrientationClick(view);
                return;
            case 1:
                this.activity.onMicClick(view);
                return;
            case 2:
                this.activity.onPhotoModeClick(view);
                return;
            case 3:
                this.activity.onAlbumClick(view);
                return;
            case 4:
                this.activity.onLocalAlbumClick(view);
                return;
            case 5:
                this.activity.onToggleBarsClick(view);
                return;
            case 6:
                this.activity.onSettingClick(view);
                return;
            case 7:
                this.activity.onToggleBoardClick(view);
                return;
            case 8:
                this.activity.onMapClick(view);
                return;
            case 9:
                this.activity.onBigRecordStateClick(view);
                return;
            default:
                this.activity.onTakePhotoClick(view);
        }
    }
}
