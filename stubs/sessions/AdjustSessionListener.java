// Stand-in for the ad library's Adjust listener holder (kind 3: session tracking succeeded, logged).
package sessions;

import android.util.Log;

import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

public final class AdjustSessionListener implements OnSessionTrackingSucceededListener {
    private final int kind;

    public AdjustSessionListener(int kind) {
        this.kind = kind;
    }

    public void onSessionTrackingSucceeded(AdjustSessionSuccess success) {
        Log.d("QtonzAdjust", "Session success: " + success);
    }
}
