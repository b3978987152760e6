/*
 * Localizes a camera setting label via SettingValueMap, returning it unchanged when no key
 * matches.
 */
package app.media2;

import android.text.TextUtils;

import java.util.Locale;

import app.context.ActiveSdk;

public abstract class SettingTranslator {

    public static final SettingValueMap translations = new SettingValueMap();

    public static String translate(String val) {
        if (TextUtils.isEmpty(val)) {
            return "";
        }
        // E.g. " Loop Record " becomes "LOOPRECORD"; null or empty input already returned "".
        String key = val.toUpperCase(Locale.ROOT).trim().replaceAll(" ", "");
        return translations.containsKey(key) ? ActiveSdk.application.getString(translations.get(key)) : val;
    }
}
