package adapters;

/**
 * Told when the check marks of a goods list change.
 */
public interface SelectionListener {
    /** checked of total items are now checked. */
    void onSelectionChanged(int checked, int total);
}
