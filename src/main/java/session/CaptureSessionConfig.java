package session;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * What a capture session is opened with: its output surfaces and the callback told of the
 * session's state.
 */
public class CaptureSessionConfig {
    public final List<Surface> surfaces = new ArrayList<>();
    public CameraCaptureSession.StateCallback stateCallback;

    public CaptureSessionConfig(List<Surface> surfaces, CameraCaptureSession.StateCallback stateCallback) {
        if (surfaces != null) {
            this.surfaces.addAll(surfaces);
        }
        this.stateCallback = stateCallback;
    }
}
