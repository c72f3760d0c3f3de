// Stand-in for the ad library's Adjust listener holder (kind 3: event tracking succeeded, logged).
package tracking;

import android.util.Log;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnEventTrackingSucceededListener;

public final class ConfigManager implements OnEventTrackingSucceededListener {
    private final int kind;

    public ConfigManager(int kind) {
        this.kind = kind;
    }

    public void onEventTrackingSucceeded(AdjustEventSuccess success) {
        Log.d("QtonzAdjust", "Event success: " + success);
    }
}
