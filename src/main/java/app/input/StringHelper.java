package app.input;

/**
 * String-building helper from a compiled string template: appends the value and the suffix to the
 * builder and returns the text.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
