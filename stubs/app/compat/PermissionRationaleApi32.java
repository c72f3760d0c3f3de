// Stands in for androidx.core ActivityCompat.Api32Impl (permission rationale).
package app.compat;

import android.app.Activity;

final class PermissionRationaleApi32 {
    static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
