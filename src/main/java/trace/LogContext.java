package trace;

import java.util.ArrayList;
import java.util.List;

/**
 * The events recorded while one payment task runs; each entry is "type|action|detail".
 */
public class LogContext {
    public final List<String> events = new ArrayList<>();
    public boolean activityCreated;
    public boolean errorLogged;

    public synchronized void add(String entry) {
        events.add(entry);
    }
}
