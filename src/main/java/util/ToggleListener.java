package util;

/** Run against each registered listener in turn. */
public interface ToggleListener {
    void invoke(Object listener);
}
