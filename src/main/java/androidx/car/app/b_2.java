package androidx.car.app;

import app.camera3.CameraViewModel;
import app.cgi.CgiClient;
import app.mode.AppUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Preview work of the MStar view model, by kind. 4: the lens index has just been advanced (the
 * stream URL is built from it): the camera is set to preview that lens
 * (Camera.Preview.Source.1.Camid front/rear) and whether it took it is emitted; the preview
 * restarts on the new stream. index is the lens shown before the switch.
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
        synchronized (owner) {
            int count = Math.max(1, owner.getCount());
            int lens = (index + 1) % count;
            // The camera is told which lens to preview; a restart's report of the lens shown waits
            // for this view model (CameraViewModel.getStateLiveData), so it reads the new one.
            boolean ok = kind == 4 && count > 1 && CgiClient.sendCommand("Camera.Preview.Source.1.Camid", lens == 0 ? "front" : "rear");
            if (ok) {
                AppUtils.previewCamera = lens;
                owner.refresh();
            }
            emitter.onNext(ok);
        }
    }
}
