package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

/**
 * A camera access failure while opening a capture session, carrying the camera's
 * CameraAccessException as its cause when there is one.
 */
public class f_2 extends Exception {

    public f_2(CameraAccessException cause) {
        super(cause.getMessage(), cause);
    }

    public f_2(String message) {
        super(message);
    }
}
