/*
 * Insertion-ordered map of index 0 to a Chinese label and 1 to English.
 */
package app.preset;

import java.util.LinkedHashMap;

public final class LanguageOptions extends LinkedHashMap {
    {
        put("0", "简体中文");
        put("1", "English");
    }
}
