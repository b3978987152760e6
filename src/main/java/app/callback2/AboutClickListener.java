/*
 * Routes a click on the About screen to AboutActivity: kind 0 opens contact-us, and any other kind
 * opens the website.
 */
package app.callback2;

import android.view.View;

import com.garsavex.dvr.ui.activity.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final int kind;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity aboutActivity, int i) {
        this.kind = i;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Any nonzero kind, not only 1, goes to openWebsite.
        if (kind != 0) {
            this.activity.openWebsite(view);
        } else {
            this.activity.openContactUs(view);
        }
    }
}
