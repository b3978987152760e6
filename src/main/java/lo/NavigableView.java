package lo;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * A screen that can go back and that gets the results of permission requests made through
 * EasyPermissions (onPermissionsGranted / onPermissionsDenied).
 */
public interface NavigableView extends EasyPermissions.PermissionCallbacks {
    void goBack();
}
