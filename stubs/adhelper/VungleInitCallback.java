// Stand-in for the ad library's Vungle init listener (logs the outcome).
package adhelper;

import android.util.Log;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

public final class VungleInitCallback implements InitializationListener {
    public void onSuccess() {
        Log.d("Vungle", "initialized");
    }

    public void onError(VungleError vungleError) {
        Log.d("Vungle", "init failed: " + vungleError);
    }
}
