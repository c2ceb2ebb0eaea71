/*
 * Checks, through one shared instance, whether the running app holds a Permission's Android
 * permission.
 */
package unnamed;

import android.content.pm.PackageManager;

import yo.host.YoWindowApplication;

// Whether the app holds a permission.
public final class Permissions {
    public static final Permissions instance = new Permissions();

    public boolean isGranted(Permission permission) {
        YoWindowApplication app = YoWindowApplication.instance;
        // Before the application instance exists, every permission counts as not granted.
        return app != null && app.checkSelfPermission(permission.androidName) == PackageManager.PERMISSION_GRANTED;
    }
}
