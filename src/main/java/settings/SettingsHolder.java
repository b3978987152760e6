package settings;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileCategory;
import com.garsavex.libcommon.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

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

    /** The files of the list that are of the category (the local album sorts its lists by it). */
    public static List<FileDomain> filterByCategory(List<FileDomain> files, FileCategory category) {
        ArrayList<FileDomain> list = new ArrayList<>();
        for (FileDomain file : files) {
            if (file.fileType == category) {
                list.add(file);
            }
        }
        return list;
    }
}
