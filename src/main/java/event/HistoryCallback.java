package event;

/** Receives events and makes the buffers they are recorded in. */
public interface HistoryCallback {
    void handleEvent(Event event);

    Buffer createEmptyBuffer(int capacity, int maxSize);
}
