/*
 * Listener that copies a check box's state into the bar's U0.A field and its K0 check box, then
 * notifies the bar's V0 callback, if one is set, that the selection changed.
 */
package picture;

import android.widget.CompoundButton;

import com.luck.picture.lib.widget.BottomNavBar;

/**
 * 底部导航栏选择监听
 */
public final class BottomNavCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BottomNavBar bottomNavBar;

    public BottomNavCheckListener(BottomNavBar bar) {
        bottomNavBar = bar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        bottomNavBar.U0.A = isChecked;
        bottomNavBar.K0.setChecked(isChecked);
        var holder = bottomNavBar.V0;
        if (holder != null) {
            holder.onSelected();
            // onDismiss follows onSelected only when the box has just been checked while U0.b0
            // holds no items.
            if (isChecked && bottomNavBar.U0.b0.size() == 0) {
                bottomNavBar.V0.onDismiss();
            }
        }
    }
}
