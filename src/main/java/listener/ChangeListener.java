package listener;

/**
 * A bounded sequence of values that can be stepped through and restarted: its lowest and highest
 * value, next() to step (false when there is no next value) and reset() to start over.
 */
public interface ChangeListener {
    long getMinValue();

    long getMaxValue();

    boolean next();

    void reset();
}
