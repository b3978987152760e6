package app.camera;

import com.garsavex.log.util.ZyLog;

/**
 * Camera API trace: record logs one camera result or event code.
 */
public final class CameraApi {
    private CameraApi() {
    }

    public static void record(int code) {
        ZyLog.d("camera code " + code);
    }
}
