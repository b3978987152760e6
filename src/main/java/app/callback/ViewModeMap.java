/*
 * Gives each SettingType constant a case number by ordinal: CHECK 1, LIST 2, CTRL 3, EDIT 4, TEXT
 * 5. Any constant not listed keeps the default 0.
 */
package app.callback;

// Maps SettingType ordinals to switch case numbers.
public abstract class ViewModeMap {
    /**
     * The array is sized to the number of SettingType constants when the class initialises, so
     * every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$camera$settings$SettingType = new int[camera.settings.SettingType.values().length];

    static {
        // Separate try blocks mean that a constant missing at runtime raises NoSuchFieldError only
        // for its own entry and leaves the others set.
        try {
            $SwitchMap$camera$settings$SettingType[camera.settings.SettingType.CHECK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$camera$settings$SettingType[camera.settings.SettingType.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$camera$settings$SettingType[camera.settings.SettingType.CTRL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$camera$settings$SettingType[camera.settings.SettingType.EDIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$camera$settings$SettingType[camera.settings.SettingType.TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
