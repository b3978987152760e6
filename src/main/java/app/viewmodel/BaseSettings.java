package app.viewmodel;

import java.util.HashMap;

/**
 * A settings profile of an AllWinner dashcam: which settings screen entries the model offers. The
 * base offers them all and adds no custom items; a model's profile (TempleAllWinnerSetting)
 * overrides what differs.
 */
public class BaseSettings {
    /** Whether the dashcam is a DLC model. */
    public boolean isDlc() {
        return false;
    }

    public boolean enableReset() {
        return true;
    }

    public boolean enableFormat() {
        return true;
    }

    public boolean enableCamVersion() {
        return true;
    }

    public boolean enableWifiNameModify() {
        return true;
    }

    public boolean enableWifiPwdModify() {
        return true;
    }

    /** Extra settings, menu command to title string, in the order they are listed. */
    public HashMap<Integer, Integer> generateCustomSettingItems() {
        return new HashMap<>();
    }
}
