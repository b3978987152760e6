/*
 * Resolves the theme and the home activity for the alias name stored under the "app_alias"
 * preference, looking it up in the static alias maps and falling back to defaults when the alias
 * has no entry.
 */
package app.alias;

import app.databinding.ActivityTracker;
import com.garsavex.navishare.ui.dvr.KjmHomeActivity;
import com.ui.uicenter.R;
import prefs.AppPrefs;

public abstract class AppAlias {
    public static final AliasActivityMap aliasActivities = new AliasActivityMap();
    public static final AliasThemeMap aliasThemes = new AliasThemeMap();
    public static final AliasCodeMap aliasCodes = new AliasCodeMap();

    public static Integer getAliasTheme() {
        String aliasNow = AppPrefs.getString("app_alias");
        Integer result = (Integer) aliasThemes.get(aliasNow);
        // A missing preference or an alias with no theme entry, such as shenpai, gives null here,
        // so Theme_MotoNavi is used.
        if (result == null) {
            result = R.style.Theme_MotoNavi;
        }
        return result;
    }

    public static Class getAliasActivity() {
        // The resolved theme is stored in ActivityTracker.cachedSdkLevel before the activity
        // lookup, so every call here also refreshes that field.
        ActivityTracker.cachedSdkLevel = getAliasTheme();
        String aliasNow = AppPrefs.getString("app_alias");
        Class<?> result = (Class<?>) aliasActivities.get(aliasNow);
        // An alias with no activity entry falls back to KjmHomeActivity, the same class kujima
        // maps to.
        if (result == null) {
            result = KjmHomeActivity.class;
        }
        return result;
    }
}
