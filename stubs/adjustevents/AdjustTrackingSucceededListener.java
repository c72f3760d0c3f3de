// Stand-in for the ad library's Adjust event-success listener (kind 3, logged).
package adjustevents;

import android.util.Log;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnEventTrackingSucceededListener;

public final class AdjustTrackingSucceededListener implements OnEventTrackingSucceededListener {
    private final int kind;

    public AdjustTrackingSucceededListener(int kind) {
        this.kind = kind;
    }

    public void onEventTrackingSucceeded(AdjustEventSuccess success) {
        Log.d("QtonzAdjust", "Event success: " + success);
    }
}
