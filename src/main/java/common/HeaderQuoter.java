package common;

/**
 * Writes a multipart header parameter value in double quotes, escaping line breaks and quotes
 * the way form-data names and file names are written.
 */
public final class HeaderQuoter {
    private HeaderQuoter() {
    }

    public static void appendQuoted(String value, StringBuilder sb) {
        sb.append('"');
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '\n') {
                sb.append("%0A");
            } else if (ch == '\r') {
                sb.append("%0D");
            } else if (ch == '"') {
                sb.append("%22");
            } else {
                sb.append(ch);
            }
        }
        sb.append('"');
    }
}
