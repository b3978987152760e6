/*
 * Mirrors a toggle into NaviSettings: every check change sets navigationEnabled to the new state
 * and saves the settings immediately.
 */
package com.garsavex.navishare.ui;

import android.widget.CompoundButton;

import com.garsavex.navishare.utils.NaviSettings;

public final class NaviSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NaviSettings.getInstance().navigationEnabled = isChecked;
        NaviSettings.getInstance().save();
    }
}
