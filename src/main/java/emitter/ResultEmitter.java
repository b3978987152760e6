package emitter;

import io.reactivex.ObservableEmitter;

/** Reports a background task's outcome to the observer that started it. */
public final class ResultEmitter {
    private final ObservableEmitter<Object> emitter;

    public ResultEmitter(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    public void onNext(Object value) {
        emitter.onNext(value);
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }

    public void onComplete() {
        emitter.onComplete();
    }
}
