package reactive;

import io.reactivex.ObservableOnSubscribe;

/**
 * Work started when an observer subscribes: it reports through the emitter it is given.
 */
public interface CallbackListener extends ObservableOnSubscribe<Object> {
}
