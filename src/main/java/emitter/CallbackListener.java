package emitter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** A background task (run through a view model's runTask) that reports through a ResultEmitter. */
public interface CallbackListener extends ObservableOnSubscribe<Object> {
    void p(ResultEmitter resultEmitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        p(new ResultEmitter(emitter));
    }
}
