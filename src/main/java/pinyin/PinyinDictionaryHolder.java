package pinyin;

import dictionary.PinyinResource;
import j7.ThemeUtils;

/**
 * The app's one pinyin table, read the first time it is needed.
 */
public final class PinyinDictionaryHolder {
    public static PinyinResource holder = PinyinResource.load(ThemeUtils.appContext);
}
