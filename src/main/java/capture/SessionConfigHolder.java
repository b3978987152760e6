package capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.v_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import session.CaptureSessionConfig;

/**
 * Opens capture sessions on a camera: the returned future completes with the session once the
 * camera has configured it, or fails when it cannot.
 */
public class SessionConfigHolder {
    public CameraCaptureSession session;

    public static ListenableFuture createCaptureSession(SessionConfigHolder holder, CameraDevice device,
                                                        CaptureSessionConfig config, List captures) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            final CameraCaptureSession.StateCallback given = config.stateCallback;
            config.stateCallback = new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    if (holder != null) {
                        holder.session = session;
                    }
                    if (given != null) {
                        given.onConfigured(session);
                    }
                    completer.set(session);
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    if (given != null) {
                        given.onConfigureFailed(session);
                    }
                    completer.setException(new IllegalStateException("Capture session configuration failed"));
                }
            };
            new v_2(device, null).n(config);
            return "createCaptureSession[" + config.surfaces.size() + " surfaces]";
        });
    }
}
