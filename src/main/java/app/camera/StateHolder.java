package app.camera;

/**
 * Shared state guarded by one lock: items holds the pending entries (a SparseArray keyed by id).
 */
public class StateHolder {
    public final Object lock = new Object();
    public Object items = new android.util.SparseArray<Object>();
}
