package app.camera2;

/**
 * Receives the outcome of a dashcam connection attempt: 1 connected, 0 or 3 failed, -3 Wi-Fi off,
 * -4 location off.
 */
public interface ServiceCarCallback {
    void onConnectStateChanged(int state);
}
