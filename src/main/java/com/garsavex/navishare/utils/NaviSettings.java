package com.garsavex.navishare.utils;

import android.text.TextUtils;

import com.google.android.libraries.navigation.Navigator;
import com.google.gson.Gson;

import app.map.NaviManager;
import prefs.AppPrefs;

/**
 * The navigation preferences of NaviSettingMotoActivity, kept as one JSON value under the
 * preference "navi_settings". getInstance loads them once; save writes them back.
 * The route choices are exclusive in the ways the settings screen enforces; mode is the
 * navigation type (NaviMode code); the four options are the row positions of the mixing,
 * broadcast, regard and night-mode lists.
 */
public class NaviSettings {
    public static final String PREF_KEY = "navi_settings";

    public static NaviSettings instance;

    public Boolean aiRecommend = true;
    public Boolean highSpeedPriority = false;
    public Boolean highSpeedNo = false;
    public Boolean avoidingCongestion = false;
    public Boolean lessCharge = false;
    public Boolean mainRoadPriority = false;
    public Boolean timePriority = false;
    /** The "avoid traffic" toggle. */
    public boolean navigationEnabled = false;
    /** Engine displacement in cc; 0 means not set. */
    public int radius = 0;
    /** Licence plate of the vehicle. */
    public String deviceId = "";
    /** Navigation type, a NaviMode code. */
    public int mode = 0;
    /** Mixing list position. */
    public int firstOption = 0;
    /** Broadcast list position: 0 detailed, 1 concise, 2 minimal. */
    public int secondOption = 0;
    /** Map regard list position. */
    public int thirdOption = 0;
    /** Night mode list position. */
    public int fourthOption = 0;

    public static synchronized NaviSettings getInstance() {
        if (instance == null) {
            NaviSettings loaded = null;
            String json = AppPrefs.getString(PREF_KEY);
            if (!TextUtils.isEmpty(json)) {
                try {
                    loaded = new Gson().fromJson(json, NaviSettings.class);
                } catch (RuntimeException e) {
                    loaded = null;
                }
            }
            if (loaded == null) {
                loaded = new NaviSettings();
                loaded.init();
            }
            instance = loaded;
        }
        return instance;
    }

    /** Restores the defaults and stores them. */
    public void init() {
        aiRecommend = true;
        highSpeedPriority = false;
        highSpeedNo = false;
        avoidingCongestion = false;
        lessCharge = false;
        mainRoadPriority = false;
        timePriority = false;
        navigationEnabled = false;
        radius = 0;
        deviceId = "";
        mode = 0;
        firstOption = 0;
        secondOption = 0;
        thirdOption = 0;
        fourthOption = 0;
        save();
    }

    public void save() {
        AppPrefs.putString(PREF_KEY, new Gson().toJson(this));
    }

    /**
     * Applies the stored broadcast choice to the running navigator: detailed speaks alerts and
     * guidance, concise alerts only, minimal only vibrates.
     */
    public static void update() {
        Navigator navigator = NaviManager.getInstance().navigator;
        if (navigator == null) {
            return;
        }
        int broadcast = getInstance().secondOption;
        navigator.setAudioGuidance(broadcast == 1 ? 2 : broadcast == 2 ? 1 : 4);
    }

    public boolean getAvoidTraffic() {
        return navigationEnabled;
    }

    public void setAvoidTraffic(boolean avoid) {
        navigationEnabled = avoid;
    }

    public int getDisplacement() {
        return radius;
    }

    public void setDisplacement(int displacement) {
        radius = displacement;
    }

    public String getCarNumber() {
        return deviceId;
    }

    public void setCarNumber(String carNumber) {
        deviceId = carNumber;
    }

    public int getNaviType() {
        return mode;
    }

    public int getSelectedCode() {
        return mode;
    }

    public void setSelectedCode(int code) {
        mode = code;
    }

    /** The navigation type as the route screen's travel-mode index. */
    public int getNaviTypeIndex() {
        return mode;
    }

    public int getMixingType() {
        return firstOption;
    }

    public int getNaviBroadcast() {
        return secondOption;
    }

    public int getNaviRegard() {
        return thirdOption;
    }

    public int getNightMode() {
        return fourthOption;
    }
}
