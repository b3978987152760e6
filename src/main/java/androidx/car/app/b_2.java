package androidx.car.app;

import app.camera3.CameraViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Preview work of the MStar view model, by kind. 4: the lens index has just been advanced (the
 * stream URL is built from it), so emit TRUE and let the preview restart on the new stream;
 * index is the lens shown before the switch.
 */
public final class b_2 implements ObservableOnSubscribe {
    public final int index;
    public final int kind;
    public final CameraViewModel owner;

    public b_2(int index, int kind, CameraViewModel owner) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        emitter.onNext(kind == 4 && owner.getCount() > 1);
    }
}
