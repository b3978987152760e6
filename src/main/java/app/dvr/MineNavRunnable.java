/*
 * Runs the two-step navigation for MineFragment through TaskExecutor. Preparing steps 0, 1 and any
 * value other than 2 to 4 (5 in practice) call prepare on the application's ConnectionFactory.
 * Each then posts a follow-up of this class with runOnMainThread: 0 posts 2, 1 posts 3 and the
 * default posts 4. Follow-ups 2, 3 and 4 open the online map, the privacy policy and the user
 * agreement. Steps 3 and 4 first dismiss the SettingsHelper dialog that MineClickListener showed.
 */
package app.dvr;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garsavex.dvr.ui.activity.OnlineMap2Activity;
import com.garsavex.dvr.ui.activity.PrivacyPolicyActivity;
import com.garsavex.dvr.ui.activity.UserAgreementActivity;

import app.media2.ConnectionFactory;
import app.dialog.SettingsHelper;
import app.context.ActiveSdk;
import app.thread.TaskExecutor;

public final class MineNavRunnable implements Runnable {
    public final int action;
    public final MineFragment target;

    public MineNavRunnable(MineFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            // Cases 0, 1 and default run in the background, then post the matching navigation case
            case 0: {
                MineFragment target = this.target;
                ConnectionFactory.getInstance(ActiveSdk.application).prepare();
                MineNavRunnable next = new MineNavRunnable(target, 2);
                TaskExecutor.getInstance().runOnMainThread(next);
                return;
            }
            case 1: {
                MineFragment target = this.target;
                ConnectionFactory.getInstance(ActiveSdk.application).prepare();
                MineNavRunnable next = new MineNavRunnable(target, 3);
                TaskExecutor.getInstance().runOnMainThread(next);
                return;
            }
            case 2: {
                Fragment target = this.target;
                // The fragment can be detached while prepare runs, and startActivity throws on a
                // detached fragment, so the step just stops.
                if (!target.isAdded()) {
                    return;
                }
                target.startActivity(new Intent(target.getActivity(), OnlineMap2Activity.class));
                return;
            }
            case 3: {
                Fragment target = this.target;
                // The dialog is dismissed before the attachment check, so it closes even when the
                // screen is not opened.
                SettingsHelper.getInstance().dismiss();
                if (!target.isAdded()) {
                    return;
                }
                target.startActivity(new Intent(target.getActivity(), PrivacyPolicyActivity.class));
                return;
            }
            case 4: {
                Fragment target = this.target;
                SettingsHelper.getInstance().dismiss();
                if (!target.isAdded()) {
                    return;
                }
                target.startActivity(new Intent(target.getActivity(), UserAgreementActivity.class));
                return;
            }
            // Reached by action 5 from the user-agreement row.
            default: {
                MineFragment target = this.target;
                ConnectionFactory.getInstance(ActiveSdk.application).prepare();
                MineNavRunnable next = new MineNavRunnable(target, 4);
                TaskExecutor.getInstance().runOnMainThread(next);
                return;
            }
        }
    }
}
