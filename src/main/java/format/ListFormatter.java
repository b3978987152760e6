package format;

import java.util.List;

/**
 * Formats a list for the log, in the style JsonLogger uses for maps: "list is null", "list is
 * empty", or one item per line between brackets.
 */
public final class ListFormatter {
    private ListFormatter() {
    }

    public static String format(List list) {
        if (list == null) {
            return "list is null";
        }
        if (list.isEmpty()) {
            return "list is empty";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("[");
        sb.append("\n");
        for (int i = 0; i < list.size(); i++) {
            sb.append(String.format("\t%1$d : %2$s", i, String.valueOf(list.get(i))));
            sb.append("\n");
        }
        sb.append("]");
        return sb.toString();
    }
}
