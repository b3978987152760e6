package event;

import java.util.ArrayList;
import java.util.List;

/** A buffer that records the events it is given, in order. */
public class ChangeListener implements Buffer {
    public final List<Event> events = new ArrayList<>();
}
