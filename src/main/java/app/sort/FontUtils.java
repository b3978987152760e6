package app.sort;

/**
 * String-building helpers the compiler's string templates were turned into: each joins its
 * arguments in the order the text reads.
 */
public final class FontUtils {
    private FontUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * prefix followed by value, for a non-text value written after a fixed prefix.
     */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatWithInts(int first, int second, String a, String b, String c) {
        return a + first + b + second + c;
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder appendUrl(String url, String part) {
        return new StringBuilder(url).append(part);
    }

    public static StringBuilder joinParts(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String appendParam(String url, String param) {
        return url + param;
    }

    public static String appendParam(String url, String name, String value) {
        return url + name + value;
    }

    public static String finish(StringBuilder sb, Object last, char end) {
        return sb.append(last).append(end).toString();
    }

    /**
     * Baseline that centres text of the given font metrics on offset.
     */
    public static int baseline(int bottom, int top, int divisor, int offset) {
        return (bottom - top) / divisor - bottom + offset;
    }

    /**
     * The n-th element counted from the end of list (1 is the last one), or null when the list
     * has fewer than n elements.
     */
    public static <T> T getFromEnd(int n, java.util.List<T> list) {
        if (list == null || n < 1 || n > list.size()) {
            return null;
        }
        return list.get(list.size() - n);
    }
}
