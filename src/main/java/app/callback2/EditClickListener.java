/*
 * Forwards a click to EditActivity: kind 0 toggles voice, and any other kind runs the cut action.
 */
package app.callback2;

import android.view.View;

import com.garsavex.dvr.ui.activity.EditActivity;

public final class EditClickListener implements View.OnClickListener {
    public final int kind;
    public final EditActivity activity;

    public EditClickListener(EditActivity editActivity, int i) {
        this.kind = i;
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        EditActivity activity = this.activity;
        // Every kind other than 0 reaches onCutClick, so no kind value is left unhandled.
        switch (kind) {
            case 0:
                activity.onVoiceToggleClick(view);
                return;
            default:
                activity.onCutClick(view);
                return;
        }
    }
}
