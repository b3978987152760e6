package dialogutil;

/** A setting that is on, off, or left to the default. */
public enum BooleanState {
    NONE, TRUE, FALSE
}
