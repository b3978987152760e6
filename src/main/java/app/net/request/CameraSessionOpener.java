package app.net.request;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.f_2;
import androidx.camera.camera2.internal.compat.v_2;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.common.holder.TaggedHolder;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import callbacks.StatusCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import androidx.core.util.Preconditions;

import capture.CameraDeviceImpl;
import capture.SessionConfigHolder;

import session.CaptureSessionConfig;

public final class CameraSessionOpener implements ObservableOnSubscribe, CallbackToFutureAdapter.Resolver, AsyncFunction {
    public final Object config, owner, captures, device;

    public CameraSessionOpener(Object owner, Object device, Object config, Object captures) {
        this.owner = owner;
        this.device = device;
        this.config = config;
        this.captures = captures;
    }



    @Override
    public ListenableFuture apply(Object surfaces) {
        return SessionConfigHolder.createCaptureSession((SessionConfigHolder) ((StatusCallback) owner).sessionHolder, ((CameraDevice) device), ((CaptureSessionConfig) config), ((List) captures));
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws f_2, DeferrableSurface.SurfaceClosedException {
        CameraDeviceImpl cameraDevice = (CameraDeviceImpl) this.owner;
        final List surfaces = (List) this.device;
        final TaggedHolder holder = (TaggedHolder) this.config;
        final CaptureSessionConfig sc = (CaptureSessionConfig) this.captures;
        String str;

        synchronized (cameraDevice.stateLock) {
            synchronized (cameraDevice.stateLock) {
                cameraDevice.ensureOpen();
                if (!surfaces.isEmpty()) {
                    int i2 = 0;
                    try {
                        do {
                            ((DeferrableSurface) surfaces.get(i2)).incrementUseCount();
                            i2++;
                        } while (i2 < surfaces.size());
                    } catch (DeferrableSurface.SurfaceClosedException surfaceClosed) {
                        // release the surfaces that were already taken
                        for (int i3 = i2 - 1; i3 >= 0; i3--) {
                            ((DeferrableSurface) surfaces.get(i3)).decrementUseCount();
                        }
                        throw surfaceClosed;
                    }
                }
                cameraDevice.configuredSurfaces = surfaces;
            }
            final String str4 = "The openCaptureSessionCompleter can only set once!";
            Preconditions.checkState(cameraDevice.openCompleter == null, str4);
            cameraDevice.openCompleter = completer;
            final v_2 sessionConfigHolder = (v_2) holder.getValue();
            sessionConfigHolder.n(sc);
            str = "openCaptureSession[session=" + cameraDevice + "]";
        }
        return str;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        emitter.onNext(NetworkClient.request((String) this.owner, (String) this.device, this.config, (Class) this.captures));
    }
}
