package app.map;

import android.view.View;

import com.garsavex.navishare.event.ExitProjectionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The projected map's "exit projection" button: kind 0 tells every screen that projection ended
 * (ExitProjectionEvent), which switches sub-screen navigation off and stops the stream.
 */
public final class ProjectionExitClickListener implements View.OnClickListener {
    public final int kind;

    public ProjectionExitClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            EventBus.getDefault().post(new ExitProjectionEvent());
        }
    }
}
