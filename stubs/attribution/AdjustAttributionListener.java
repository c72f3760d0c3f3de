// Stand-in for the ad library's Adjust listener holder: kind 2 logs attribution changes, kind 3 session
// tracking failures.
package attribution;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;

public final class AdjustAttributionListener implements OnAttributionChangedListener, OnSessionTrackingFailedListener {
    private final int kind;

    public AdjustAttributionListener(int kind) {
        this.kind = kind;
    }

    public void onAttributionChanged(AdjustAttribution attribution) {
        Log.d("QtonzAdjust", "Attribution changed: " + attribution);
    }

    public void onSessionTrackingFailed(AdjustSessionFailure failure) {
        Log.d("QtonzAdjust", "Session failure: " + failure);
    }
}
