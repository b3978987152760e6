package app.util5;

/** Told when every permission asked for is granted. */
public interface PermissionCallback {
    void onGranted();
}
