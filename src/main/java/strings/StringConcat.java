package strings;

/**
 * Joins log texts: appendTwo appends both parts to the builder and gives the whole text.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String appendTwo(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
