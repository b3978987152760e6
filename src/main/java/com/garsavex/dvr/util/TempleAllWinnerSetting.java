/*
 * Settings profile that reports itself as DLC, turns off reset, format, camera version and Wi-Fi
 * name and password changes, and adds one custom item.
 */
package com.garsavex.dvr.util;

import com.garsavex.libcommon.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.viewmodel.BaseSettings;

public class TempleAllWinnerSetting extends BaseSettings {
    @Override
    public boolean isDlc() {
        return true;
    }

    public boolean enableReset() {
        return false;
    }

    public boolean enableFormat() {
        return false;
    }

    public boolean enableCamVersion() {
        return false;
    }

    public boolean enableWifiNameModify() {
        return false;
    }

    public boolean enableWifiPwdModify() {
        return false;
    }

    public HashMap<Integer, Integer> generateCustomSettingItems() {
        // A LinkedHashMap keeps the custom items in insertion order; here the key 1009 maps to the
        // record-audio label.
        return new LinkedHashMap<Integer, Integer>() {
            {
                put(1009, R.string.record_audio);
            }
        };
    }
}
