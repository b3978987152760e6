/*
 * Holds one selectable choice of a list setting: a key, the raw device value, the device's index
 * for it, the title shown to the user, and a camera ID. The camera ID stays -1 unless the
 * five-argument constructor sets it.
 */
package camera.settings;

import java.io.Serializable;

/**
 * 设置选项
 */
public final class SettingOption implements Serializable {
    /**
     * <value,title>
     */
    public String key;
    /**
     * 设备的枚举值,不可直接显示!
     */
    public String value;
    /**
     * 设备返回的枚举值,不可直接显示!
     */
    public int index;
    /**
     * 给用户看的标题
     */
    public String strTitle;
    /**
     * 相机ID
     */
    public int cameraId = -1;

    public SettingOption() {}

    /**
     * Only the value is set, so index stays 0, cameraId stays -1 and the other strings stay null.
     */
    public SettingOption(String value) {
        this.value = value;
    }

    /**
     * The camera ID keeps its default of -1.
     */
    public SettingOption(String key, String value, int index, String strTitle) {
        this.key = key;
        this.value = value;
        this.index = index;
        this.strTitle = strTitle;
    }

    public SettingOption(String key, String value, int index, int cameraId, String strTitle) {
        this.key = key;
        this.value = value;
        this.index = index;
        this.cameraId = cameraId;
        this.strTitle = strTitle;
    }

    @Override
    public String toString() {
        // The text shows only value, index and strTitle; it leaves out key and cameraId.
        return new StringBuilder()
                .append("SettingOption{value='").append(this.value).append('\'')
                .append(", index=").append(this.index).append(", strTitle='").append(this.strTitle)
                .append("'}")
                .toString();
    }
}
