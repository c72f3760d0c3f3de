/*
 * Drives one banner AdView's placeholder and reports its events: while loading a shimmer layout
 * stands in, and on load it is stopped and swapped for the container, while on failure both are
 * hidden. Each event is forwarded to an optional AdCallback, clicks are logged under the given
 * placement id, and every impression attaches a fresh PaidEventHandler to the AdView.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.qtonz.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import analytics.AdAnalytics;
import callback.AdCallback;

public final class BannerAdListener extends AdListener
{

    @Override
    public final void onAdClicked()
    {
        super.onAdClicked();
        // Analytics is logged before the showOnClick flag and the callback are handled, using
        // placementId rather than the AdView's unit id.
        AdAnalytics.logAdClick(owner.appContext, placementId);
        if (owner.showOnClick)
        {
            AppOpenManager appopenmanager = AppOpenManager.getInstance();
            appopenmanager.disableResumeByClick = true;
        }
        if (callback != null)
        {
            callback.onAdClicked();
            Log.d("Brightleaf-Labs", "onAdClicked");
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadadError)
    {
        // Hides both the container and the shimmer, so nothing of the banner stays on screen after
        // a failure.
        shimmerLayout.stopShimmer();
        container.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);
        if (callback != null)
        {
            callback.onAdFailedToLoad(loadadError);
        }
    }

    @Override
    public final void onAdImpression()
    {
        super.onAdImpression();
        if (callback != null)
        {
            callback.onAdImpression();
        }
        Log.d("Brightleaf-Labs", "onAdImpression banner:");
        AdView adview = adView;
        Log.e("Brightleaf-Labs", (new StringBuilder()).append("loadBanner banner id ").append(adview.getAdUnitId()).toString());
        // A new handler replaces the previous one on every impression; variant 2 receives this
        // listener and the AdView.
        adview.setOnPaidEventListener(new PaidEventHandler(2, this, adview));
    }

    @Override
    public final void onAdLoaded()
    {
        // The adapter class name is read only for the log line.
        String adapterClassName = adView.getResponseInfo().getMediationAdapterClassName();
        Log.d("Brightleaf-Labs", (new StringBuilder()).append("Banner adapter class name: ").append(adapterClassName).toString());
        shimmerLayout.stopShimmer();
        // Shimmer is stopped and hidden before the container is shown, then the callback is told.
        shimmerLayout.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        if (callback != null)
        {
            callback.onAdLoaded();
        }
    }

    public final AdManager owner;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout container;
    public final AdCallback callback;
    public final AdView adView;
    public final String placementId;

    public BannerAdListener(AdManager adManager, ShimmerFrameLayout shimmerframelayout, FrameLayout framelayout, AdCallback adCallback, AdView adview, String placementId)
    {
        owner = adManager;
        shimmerLayout = shimmerframelayout;
        container = framelayout;
        callback = adCallback;
        adView = adview;
        this.placementId = placementId;
    }
}
