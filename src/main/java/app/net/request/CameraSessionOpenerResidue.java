package app.net.request;

/*
 * Residue of CameraSessionOpener (moved verbatim, out of the build): CameraX camera2's internal
 * capture-session opening (AsyncFunction.apply, CallbackToFutureAdapter.Resolver.attachCompleter)
 * merged into this class by the shrinker, written against CameraX internals that the served
 * CameraX 1.6.1 does not have. No app file uses these roles; the class keeps its network task.

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.f_2;
import androidx.camera.camera2.internal.compat.v_2;
import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.h0_2;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.concurrent.futures.k_2;

import app.common.holder.TaggedHolder;

import async.ResultCallback;

import com.google.common.util.concurrent.ListenableFuture;

import callbacks.StatusCallback;

import java.util.List;

import checks.StateChecks;

import capture.CameraDeviceImpl;
import capture.SessionConfigHolder;

import session.CaptureSessionConfig;

    @Override
    public ListenableFuture apply(Object surfaces) {
        return SessionConfigHolder.createCaptureSession((SessionConfigHolder) ((StatusCallback) owner).sessionHolder, ((CameraDevice) device), ((CaptureSessionConfig) config), ((List) captures));
    }

    @Override
    public final Object attachCompleter(k_2 completer) throws f_2, f0_2 {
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
                            ((h0_2) surfaces.get(i2)).d();
                            i2++;
                        } while (i2 < surfaces.size());
                    } catch (f0_2 surfaceClosed) {
                        // release the surfaces that were already taken
                        for (int i3 = i2 - 1; i3 >= 0; i3--) {
                            ((h0_2) surfaces.get(i3)).b();
                        }
                        throw surfaceClosed;
                    }
                }
                cameraDevice.configuredSurfaces = surfaces;
            }
            final String str4 = "The openCaptureSessionCompleter can only set once!";
            StateChecks.checkState(cameraDevice.openCompleter == null, str4);
            cameraDevice.openCompleter = completer;
            final v_2 sessionConfigHolder = (v_2) holder.value;
            sessionConfigHolder.n(sc);
            str = "openCaptureSession[session=" + cameraDevice + "]";
        }
        return str;
    }

*/
