package listener;

/**
 * What the file list's owner hangs on the adapter to hear about its rows; the adapter itself calls
 * nothing on it.
 */
public interface ItemListener {
}
