package events;

import androidx.media3.common.FlagSet;

/**
 * One listener of a Dispatcher with the event flags gathered for it since the last flush.
 */
public final class ListenerHolder {
    public final Object listener;
    public FlagSet.Builder builder = new FlagSet.Builder();
    public boolean pending;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
