package source;

import io.reactivex.ObservableEmitter;

/**
 * A source that answers one on/off request through the emitter it is given.
 */
public interface ResultSource {
    void subscribe(boolean value, ObservableEmitter emitter);
}
