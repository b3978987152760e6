/*
 * Shows the "mine" screen and wires each row to a MineClickListener whose number picks what the
 * row does: 0 map with location permission, 1 feedback, 2 about, 3 version info, 4 user agreement,
 * 5 privacy policy, 6 login. onReady starts MineNavRunnable action 0. That action prepares the
 * connection factory through executeAsync and then opens the online map on the main thread if the
 * fragment is still attached.
 */
package app.dvr;

import android.os.Bundle;

import com.ui.uicenter.R;
import com.ui.uicenter.base.BindingFragment;
import com.ui.uicenter.databinding.FragmentMineBinding;

import app.thread.TaskExecutor;

public class MineFragment extends BindingFragment<FragmentMineBinding> {
    @Override
    public final int getLayoutId(Bundle bundle) {
        return R.layout.fragment_mine;
    }

    @Override
    public final void initViews(Bundle bundle) {
        setOnClickListeners(new MineClickListener(this, 0), ((FragmentMineBinding) this.binding).faMap);
        setOnClickListeners(new MineClickListener(this, 1), ((FragmentMineBinding) this.binding).liFeedBack);
        setOnClickListeners(new MineClickListener(this, 2), ((FragmentMineBinding) this.binding).aboutUs);
        setOnClickListeners(new MineClickListener(this, 3), ((FragmentMineBinding) this.binding).liVersionInfo);
        // Rows 4 and 5 go through SettingsHelper and a MineNavRunnable instead of opening their
        // screen directly.
        setOnClickListeners(new MineClickListener(this, 4), ((FragmentMineBinding) this.binding).faUserAgreement);
        setOnClickListeners(new MineClickListener(this, 5), ((FragmentMineBinding) this.binding).faPraviete);
        setOnClickListeners(new MineClickListener(this, 6), ((FragmentMineBinding) this.binding).liUserArea);
    }

    @Override
    public final void onReady() {
        // This runs the same prepare-then-post chain as the document rows, ending in case 2.
        MineNavRunnable action = new MineNavRunnable(this, 0);
        TaskExecutor.getInstance().executeAsync(action);
    }
}
