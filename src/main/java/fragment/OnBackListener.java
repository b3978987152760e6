package fragment;

import android.app.Activity;

import app.util5.PermissionCallback;

/**
 * A screen part (fragment) that asks for permissions: its activity, where the result callback is
 * kept until the answer comes, and the request itself.
 */
public interface OnBackListener {
    Activity getActivity();

    PermissionCallback getPermissionCallback();

    void setPermissionCallback(PermissionCallback callback);

    void requestPermissions(String[] permissions, int requestCode);
}
