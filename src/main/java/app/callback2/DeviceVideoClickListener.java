/*
 * Forwards a click to DeviceVideoActivity with the same kind mapping as the photo screen: 0
 * selects all, 1 goes back, and 2 or any other value toggles select mode.
 */
package app.callback2;

import android.view.View;

import com.garsavex.dvr.ui.activity.DeviceVideoActivity;

public final class DeviceVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final DeviceVideoActivity activity;

    public DeviceVideoClickListener(DeviceVideoActivity deviceVideoActivity, int i) {
        this.kind = i;
        this.activity = deviceVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Adding a button needs its own case before default; otherwise it toggles select mode.
        switch (this.kind) {
            case 0:
                this.activity.onSelectAllClick(view);
                return;
            case 1:
                this.activity.onBackClick(view);
                return;
            default:
                this.activity.toggleSelectMode(view);
                return;
        }
    }
}
