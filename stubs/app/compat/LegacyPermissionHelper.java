// Stands in for androidx.core ActivityCompat.Api23Impl (permission request and rationale).
package app.compat;

import android.app.Activity;

final class LegacyPermissionHelper {
    static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
