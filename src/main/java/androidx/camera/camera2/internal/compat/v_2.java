package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import session.CaptureSessionConfig;

/**
 * An opened camera device with the handler its callbacks run on; opens capture sessions on it.
 */
public class v_2 {
    public final CameraDevice device;
    public final Object handlerParams;

    public v_2(CameraDevice device, Object handlerParams) {
        this.device = device;
        this.handlerParams = handlerParams;
    }

    /** Opens a capture session with the config's surfaces; its state goes to the config's callback. */
    public void n(CaptureSessionConfig config) throws f_2 {
        try {
            Handler handler = handlerParams instanceof Handler ? (Handler) handlerParams : null;
            device.createCaptureSession(config.surfaces, config.stateCallback, handler);
        } catch (CameraAccessException e) {
            throw new f_2(e);
        }
    }
}
