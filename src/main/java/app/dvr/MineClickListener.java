/*
 * Handles clicks on the rows of the "mine" screen, with the action number given by
 * MineFragment.initViews choosing the destination. Actions 1, 2 and 3, and any other unlisted
 * value (6 in practice), start an activity directly. Action 0 asks the hosting BaseActivity to
 * request location permission and continue with a callback built on this fragment. Actions 4 and 5
 * show SettingsHelper's dialog and pass a MineNavRunnable to executeAsync. That runnable prepares
 * the connection and then, on the main thread, dismisses the dialog and opens the document screen.
 */
package app.dvr;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garsavex.dvr.ui.VersionInfoActivity;
import com.garsavex.dvr.ui.activity.AboutActivity;
import com.garsavex.dvr.ui.activity.LoginActivity;
import com.garsavex.questionlibrary.activity.ReportTypeActivity;
import com.ui.uicenter.base.BaseActivity;

import app.dialog.SettingsHelper;
import app.thread.TaskExecutor;

public final class MineClickListener implements View.OnClickListener {
    public final int action;
    public final MineFragment target;

    public MineClickListener(MineFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MineFragment target = this.target;
                // initialized gets the negation of the boolean returned by
                // startRequestLocPerMissionAndNext.
                target.initialized = !((BaseActivity) target.getActivity())
                        .startRequestLocPerMissionAndNext(new com.google.android.material.color.utilities.a_2(target, 6));
                return;
            }
            case 1: {
                Fragment target = this.target;
                target.startActivity(new Intent(target.getActivity(), ReportTypeActivity.class));
                return;
            }
            case 2: {
                Fragment target = this.target;
                target.startActivity(new Intent(target.getActivity(), AboutActivity.class));
                return;
            }
            case 3: {
                Fragment target = this.target;
                target.startActivity(new Intent(target.getActivity(), VersionInfoActivity.class));
                return;
            }
            case 4: {
                // User agreement
                MineFragment target = this.target;
                SettingsHelper.getInstance().show(target.getActivity());
                // MineNavRunnable has no case 5, so it takes the default branch, prepares the
                // connection and then posts action 4, which opens UserAgreementActivity.
                MineNavRunnable action = new MineNavRunnable(target, 5);
                TaskExecutor.getInstance().executeAsync(action);
                return;
            }
            case 5: {
                // Privacy policy
                MineFragment target = this.target;
                SettingsHelper.getInstance().show(target.getActivity());
                // Action 1 prepares the connection and then posts action 3, which opens
                // PrivacyPolicyActivity.
                MineNavRunnable action = new MineNavRunnable(target, 1);
                TaskExecutor.getInstance().executeAsync(action);
                return;
            }
            // Reached by action 6, the user-area row.
            default: {
                Fragment target = this.target;
                target.startActivity(new Intent(target.getActivity(), LoginActivity.class));
                return;
            }
        }
    }
}
