/*
 * Forwards a tap on a setting row to the setting screen. Both kind values run the same steps: the
 * host adapter's callback is cast to SettingActivity and, if it is not null, handed the tapped
 * item. The callback must be a SettingActivity or null, or the cast throws.
 */
package app.adapter;

import android.view.View;

import com.garsavex.dvr.ui.activity.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final adapter.ItemListAdapter host;
    public final camera.settings.SettingItem item;
    public final int kind;

    public SettingClickListener(adapter.ItemListAdapter itemListAdapter, camera.settings.SettingItem item, int kind) {
        this.kind = kind;
        this.host = itemListAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) this.host.callback;
                if (settingActivity != null) {
                    settingActivity.handleSettingClick(this.item);
                    return;
                }
                return;
            default:
                SettingActivity settingActivity2 = (SettingActivity) this.host.callback;
                if (settingActivity2 != null) {
                    settingActivity2.handleSettingClick(this.item);
                    return;
                }
                return;
        }
    }
}
