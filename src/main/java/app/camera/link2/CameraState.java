package app.camera.link2;

import app.mode.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class CameraState extends AppUtils {

    public static CameraState instance;
    public static boolean initialized3 = true;
    /**
     * Number of lenses the camera reports, and whether it is recording.
     */
    public static int CAMERA_NUM = 1;
    public static boolean isRecording;



    public ArrayList cameraIds;
    public ArrayList itemList;
    public HashMap settings;
    /**
     * The same setting values (name to value index) and setting descriptions (itemList) under the
     * names the settings lists and the preview read.
     */
    public HashMap values;
    public HashMap settingMap;
    public ArrayList infoList;

    /**
     * Creates the shared instance with empty collections on first call. The null check has no
     * locking.
     */
    public static CameraState getInstance() {
        if (instance == null) {
            CameraState yizhiCameraState = new CameraState();
            instance = yizhiCameraState;
            instance.itemList = new ArrayList();
            instance.cameraIds = new ArrayList();
            instance.settings = new HashMap();
            instance.values = instance.settings;
            instance.settingMap = instance.settings;
            instance.infoList = instance.itemList;
        }
        return instance;
    }


}
