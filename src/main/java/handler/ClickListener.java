package handler;

import android.view.View;

import com.garsavex.dvr.ui.activity.VideoActivity;

/**
 * The taps of the video player screen (VideoActivity), by kind: 0 cut, 1 show or hide the file
 * list, 2 play or pause, 3 show or hide the landscape controls, 4 show or hide the GPS map, 5 and
 * 6 the portrait and landscape back buttons, 7 share.
 */
public final class ClickListener implements View.OnClickListener {
    public final VideoActivity activity;
    public final int kind;

    public ClickListener(VideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.openEditor(view);
                break;
            case 1:
                activity.onListClick(view);
                break;
            case 2:
                activity.onPlayStateClick(view);
                break;
            case 3:
                activity.onFullscreenToggleClick(view);
                break;
            case 4:
                activity.onGpsClick(view);
                break;
            case 5:
                activity.onTitleBackClick(view);
                break;
            case 6:
                activity.onLandTitleBackClick(view);
                break;
            default:
                activity.onShareClick(view);
                break;
        }
    }
}
