package settings;

import com.garsavex.libcommon.utils.SpUtils;

/**
 * Holder of the app's player settings; the kind tells instances apart. isOpenVoice: whether
 * videos play with sound (pref "voice", on until the user mutes).
 */
public class SettingsHolder {
    private static volatile SettingsHolder instance;
    public final int kind;

    public SettingsHolder(int kind) {
        this.kind = kind;
    }

    public static SettingsHolder getInstance() {
        if (instance == null) {
            synchronized (SettingsHolder.class) {
                if (instance == null) {
                    instance = new SettingsHolder(0);
                }
            }
        }
        return instance;
    }

    public boolean isOpenVoice() {
        return SpUtils.getBoolean("voice", true);
    }
}
