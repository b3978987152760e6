package androidx.compose.foundation.text;

/**
 * The shrinker's shared string-building helpers that the decompiled code calls under this name:
 * each joins its parts in the order the call sites read them.
 */
public final class y0_2 {

    private y0_2() {
    }

    /** prefix followed by value. */
    public static String l(Object value, String prefix) {
        return prefix + value;
    }

    /** Appends a, b and c to sb and returns the whole text. */
    public static String p(StringBuilder sb, Object a, Object b, Object c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /** a, first, b, second, c in a builder left open for more. */
    public static StringBuilder r(Object first, Object second, String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(first);
        sb.append(b);
        sb.append(second);
        sb.append(c);
        return sb;
    }

    /** A builder that starts with s. */
    public static StringBuilder t(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    /** a, b, c, d, e in a builder left open for more. */
    public static StringBuilder w(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
