package dictionary;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * Pinyin readings of Chinese characters: the code point in upper-case hex ("4E2D") maps to the
 * readings in brackets ("(zhong1,zhong4)"). Read from the asset pinyindb/unicode_to_hanyu_pinyin.txt
 * when the app carries one; otherwise the table is empty and callers fall back to the character
 * itself.
 */
public final class PinyinResource {
    public static final String ASSET = "pinyindb/unicode_to_hanyu_pinyin.txt";

    public final Object table;

    public PinyinResource(Properties table) {
        this.table = table;
    }

    public static PinyinResource load(Context context) {
        Properties table = new Properties();
        if (context != null) {
            try (InputStream in = context.getAssets().open(ASSET)) {
                table.load(in);
            } catch (Exception e) {
                // no table: every lookup misses
            }
        }
        return new PinyinResource(table);
    }
}
