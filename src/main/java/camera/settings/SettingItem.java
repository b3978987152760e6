/*
 * Describes one entry of the camera settings screen: its ID, type, title, current value and name,
 * notice, optional warning and toast values, its options and nested items. The many constructors
 * differ only in which fields they take, and each one ends in one of the two full constructors,
 * filling the rest with "", null or 0. Only the constructors that take settingCmd store it.
 * platformId is never set by a constructor; it is set afterwards through the chainable
 * setPlatformId, and equality depends on it.
 */
package camera.settings;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 设置项
 */
@SuppressWarnings("WeakerAccess")
public final class SettingItem implements Serializable {
    /**
     * Stays 0 unless a constructor with an iconRes parameter is used; the no-argument constructor
     * also leaves it 0.
     */
    private int iconRes = 0;
    /**
     * An opaque command object that this class only stores and returns; it is null unless a
     * settingCmd constructor or setSettingCmd supplies it.
     */
    private Object settingCmd;
    /**
     * Must be non-null for this item to equal any object other than itself.
     */
    public String platformId;
    /**
     * 设置项ID
     */
    public SettingId settingId;
    /**
     * 设置项类型
     */
    public SettingType settingType;
    /**
     * 标题
     */
    public int title;
    /**
     * 直接显示的文本内容
     */
    public String titleStr;
    /**
     * 当前选中选项值
     */
    public String curValue;
    /**
     * 当前选中选项标题
     */
    public String curName;
    /**
     * 选项提示
     */
    public String notice;
    /**
     * 二次确认警告
     */
    public Integer warning;
    /**
     * Boxed so that it stays null when a constructor without warning and toast arguments is used.
     */
    public Integer toastSuccess;
    public Integer toastFail;
    /**
     * 选项所有值
     */
    public List<SettingOption> options;
    /**
     * 嵌套设置
     */
    public List<SettingItem> settingItems;

    /**
     * Leaves every reference field null and title and iconRes at 0.
     */
    public SettingItem() {}

    public SettingItem(SettingId id, SettingType type, int title, String curValue, String curName, List<SettingOption> options, int iconRes) {
        // The notice becomes "", and warning and both toasts stay null.
        this(id, type, title, curValue, curName, "", null, null, null, options, iconRes);
    }

    public SettingItem(SettingId id, SettingType type, int title) {
        // Goes through the six-argument constructor, so it ends with curValue "", curName "",
        // notice "", options null and iconRes 0.
        this(id, type, title, "", "", null);
    }

    public SettingItem(SettingId id, SettingType type, int title, int iconRes) {
        // Unlike most of the short forms, this one passes null for notice rather than "", so
        // toString shows notice='null'.
        this(id, type, title, "", "", null, null, null, null, null, iconRes);
    }

    public SettingItem(SettingId id, SettingType type, int title, Integer warning, Integer toastSuccess, Integer toastFail) {
        // Options stay null, so this form suits items with no list of choices.
        this(id, type, title, "", "", "", warning, toastSuccess, toastFail, null, 0);
    }

    public SettingItem(SettingId id, SettingType type, int title, Integer warning, Integer toastSuccess, Integer toastFail, int iconRes) {
        this(id, type, title, "", "", "", warning, toastSuccess, toastFail, null, iconRes);
    }

    public SettingItem(SettingId id, SettingType type, int title, String curValue, Integer warning, Integer toastSuccess, Integer toastFail) {
        this(id, type, title, curValue, "", "", warning, toastSuccess, toastFail, null, 0);
    }

    public SettingItem(SettingId id, SettingType type, int title, String curValue, Integer warning, Integer toastSuccess, Integer toastFail, int iconRes) {
        this(id, type, title, curValue, "", "", warning, toastSuccess, toastFail, null, iconRes);
    }

    public SettingItem(SettingId id, SettingType type, int title, String curValue) {
        this(id, type, title, curValue, "", "", null, null, null, null, 0);
    }

    public SettingItem(SettingId id, SettingType type, int title, String curValue, int iconRes) {
        this(id, type, title, curValue, "", "", null, null, null, null, iconRes);
    }

    public SettingItem(SettingId id, SettingType type, int title, String curValue, String curName, List<SettingOption> options) {
        this(id, type, title, curValue, curName, "", null, null, null, options, 0);
    }

    /**
     * The notice comes before curValue here, but it is passed on in the full constructor's order
     * (curValue, curName, notice). Only the argument count separates this form from the
     * six-argument one above it.
     */
    public SettingItem(SettingId id, SettingType type, int title, String notice, String curValue, String curName, List<SettingOption> options) {
        this(id, type, title, curValue, curName, notice, null, null, null, options, 0);
    }

    public SettingItem(Object settingCmd, SettingId id, SettingType type, int title, String curValue, String curName, List<SettingOption> options) {
        this(settingCmd, id, type, title, curValue, curName, "", null, null, null, options, 0);
    }

    /**
     * Keeps the same notice-first order as the form without settingCmd, reordered in the same way
     * for the full constructor.
     */
    public SettingItem(Object settingCmd, SettingId id, SettingType type, int title, String notice, String curValue, String curName, List<SettingOption> options) {
        this(settingCmd, id, type, title, curValue, curName, notice, null, null, null, options, 0);
    }

    /**
     * settingCmd, platformId and settingItems are not touched here and stay null.
     */
    public SettingItem(SettingId id, SettingType type, int title, String curValue, String curName, String notice, Integer warning, Integer toastSuccess, Integer toastFail, List<SettingOption> options, int iconRes) {
        this.settingId = id;
        this.settingType = type;
        this.title = title;
        this.curValue = curValue;
        this.curName = curName;
        this.notice = notice;
        this.warning = warning;
        this.toastSuccess = toastSuccess;
        this.toastFail = toastFail;
        this.options = options;
        this.iconRes = iconRes;
    }

    public SettingItem(Object settingCmd, SettingId id, SettingType type, int title, String curValue, String curName, String notice, Integer warning, Integer toastSuccess, Integer toastFail, List<SettingOption> options, int iconRes) {
        this.settingId = id;
        this.settingCmd = settingCmd;
        this.settingType = type;
        this.title = title;
        this.curValue = curValue;
        this.curName = curName;
        this.notice = notice;
        this.warning = warning;
        this.toastSuccess = toastSuccess;
        this.toastFail = toastFail;
        this.options = options;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this class check amounts to a plain type check that also rejects
        // null.
        if (o == null || SettingItem.class != o.getClass()) {
            return false;
        }
        // Two items match only when their ID and type are the same and both carry the same
        // non-null platformId. For example, two WIFI_NAME TEXT items whose platformId is null are
        // unequal unless they are the same object.
        SettingItem settingItem = (SettingItem) o;
        // 没有平台ID的设置项只与自身相等
        return this.settingId == settingItem.settingId && this.settingType == settingItem.settingType && this.platformId != null && this.platformId.equals(settingItem.platformId);
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public Object getSettingCmd() {
        return this.settingCmd;
    }

    @Override
    public int hashCode() {
        // Uses only settingId and settingType, which equal items always share, so the hash agrees
        // with equals even though platformId is left out.
        return Objects.hash(this.settingId, this.settingType);
    }

    /**
     * Returns this so it can be chained right after a constructor, as in new SettingItem(id, type,
     * title).setPlatformId(pid).
     */
    public SettingItem setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    public void setSettingCmd(Object settingCmd) {
        this.settingCmd = settingCmd;
    }

    @Override
    public String toString() {
        // Leaves out iconRes and settingCmd. String fields are printed in quotes, so a null one
        // appears as 'null'.
        StringBuilder sb = new StringBuilder();//格式化
        sb.append("SettingItem");
        sb.append("{");
        sb.append("settingId");
        sb.append('=');
        sb.append(this.settingId);
        sb.append(", ");
        sb.append("platformId");
        sb.append('=');
        sb.append('\'');
        sb.append(this.platformId);
        sb.append('\'');
        sb.append(", ");
        sb.append("settingType");
        sb.append('=');
        sb.append(this.settingType);
        sb.append(", ");
        sb.append("title");
        sb.append('=');
        sb.append(this.title);
        sb.append(", ");
        sb.append("curValue");
        sb.append('=');
        sb.append('\'');
        sb.append(this.curValue);
        sb.append('\'');
        sb.append(", ");
        sb.append("curName");
        sb.append('=');
        sb.append('\'');
        sb.append(this.curName);
        sb.append('\'');
        sb.append(", ");
        sb.append("notice");
        sb.append('=');
        sb.append('\'');
        sb.append(this.notice);
        sb.append('\'');
        sb.append(", ");
        sb.append("warning");
        sb.append('=');
        sb.append(this.warning);
        sb.append(", ");
        sb.append("toastSuccess");
        sb.append('=');
        sb.append(this.toastSuccess);
        sb.append(", ");
        sb.append("toastFail");
        sb.append('=');
        sb.append(this.toastFail);
        sb.append(", ");
        sb.append("options");
        sb.append('=');
        sb.append(this.options);
        sb.append(", ");
        sb.append("settingItems");
        sb.append('=');
        sb.append(this.settingItems);
        sb.append("}");
        return sb.toString();
    }
}
