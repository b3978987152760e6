package status;

import android.net.Network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import cgi.CameraApi;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.Dns;

/**
 * Merged callback; the kind says what it does.
 * Kind 2 (target: the HiSilicon DvrViewModel, its getStateLiveData task): puts the camera (back)
 * in recording mode (work mode NORM_REC) and emits whether the camera accepted it.
 * Kind 12: the DNS of an OkHttp client bound to one network (target is the android.net.Network),
 * so host names resolve on that network.
 */
public final class StatusCallback implements Dns, ObservableOnSubscribe<Object> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public StatusCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = null;
    }

    public StatusCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (kind == 12) {
            return Arrays.asList(((Network) target).getAllByName(hostname));
        }
        return Dns.SYSTEM.lookup(hostname);
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        switch (kind) {
            case 2:
                emitter.onNext(CameraApi.setWorkMode("NORM_REC"));
                return;
            default:
                throw new IllegalStateException("kind " + kind + " is not a task");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StatusCallback)) return false;
        StatusCallback other = (StatusCallback) o;
        return kind == other.kind && target == other.target && extra == other.extra;
    }

    @Override
    public int hashCode() {
        return kind * 31 + System.identityHashCode(target);
    }
}
