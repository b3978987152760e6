package event;

/** A buffer of recorded events. */
public interface Buffer {
}
