package app.camera.ui;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.ui.RegisterMotoActivity;

import gg.DownloadPresenter;

/**
 * Adds only a selected flag to DownloadPresenter. It starts false.
 */
public final class DvrItemHolder extends DownloadPresenter {
    public boolean selected;
    /**
     * Login form: true while the phone tab is selected (the e-mail tab otherwise).
     */
    public boolean phoneMode;

    public DvrItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * The login title's right text leaves the login screen.
     */
    public final void onRightTextClick(View v) {
        activity.finish();
    }

    public final void onRegisterClick(View v) {
        activity.startActivity(new Intent(activity, RegisterMotoActivity.class));
    }

    /**
     * The phone tab offers one area code (+86), so there is nothing to pick.
     */
    public final void onAreaSelectClick(View v) {
    }
}
