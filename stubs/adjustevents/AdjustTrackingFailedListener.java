// Stand-in for the ad library's Adjust event-failure listener (logged).
package adjustevents;

import android.util.Log;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.OnEventTrackingFailedListener;

public final class AdjustTrackingFailedListener implements OnEventTrackingFailedListener {
    public void onEventTrackingFailed(AdjustEventFailure failure) {
        Log.d("QtonzAdjust", "Event failure: " + failure);
    }
}
