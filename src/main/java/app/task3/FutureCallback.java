package app.task3;

/**
 * Told once how a future ended: its value, or the cause of its failure.
 */
public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
