/*
 * Builds a name by appending the current wall-clock time, as a fixed-width stamp, to the builder
 * returned for the template name.
 */
package app.naming;

import androidx.compose.foundation.text.y0_2;

import java.text.SimpleDateFormat;

/**
 * Appends the current time to a name.
 */
public abstract class TimestampNames {
    /**
     * The pattern yields 17 digits: 4 for the year, 2 each for month, day, 24-hour hour, minute
     * and second, and 3 for milliseconds, so stamps sort by time as plain text.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyyMMddHHmmssSSS");

    public static String withTimestamp(final String templateName) {
        long currentTime = System.currentTimeMillis();
        StringBuilder sb = y0_2.t(templateName);
        sb.append(dateFormat.format(currentTime));
        return sb.toString();
    }
}
