/*
 * Paid-event listener that finds the ad unit, response info and format from the ad object's
 * runtime type, then logs through AdAnalytics. kind and source are stored but do not change what
 * onPaidEvent does.
 */
package app.ads;

import com.ads.qtonz.funtion.AdType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import analytics.AdAnalytics;

/**
 * Paid event of an interstitial (kinds 0, 1), app-open (2, 3) or banner (kind 2 with an AdView):
 * logs the paid event and, with an ad unit prefix, the revenue.
 */
public final class PaidEventHandler implements OnPaidEventListener {
    public final int kind;
    public final Object source;
    public final Object ad;

    public PaidEventHandler(int kind, Object source, Object ad) {
        this.kind = kind;
        this.source = source;
        this.ad = ad;
    }

    /**
     * Builds kind 1 with relay as source and interstitialAd as ad; context is not kept.
     */
    public PaidEventHandler(AdEventRelay relay, InterstitialAd interstitialAd, android.content.Context context) {
        this(1, relay, interstitialAd);
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        String adUnitId;
        ResponseInfo responseInfo;
        AdType adType;
        if (ad instanceof InterstitialAd) {
            adUnitId = ((InterstitialAd) ad).getAdUnitId();
            responseInfo = ((InterstitialAd) ad).getResponseInfo();
            adType = AdType.INTERSTITIAL;
        } else if (ad instanceof AppOpenAd) {
            adUnitId = ((AppOpenAd) ad).getAdUnitId();
            responseInfo = ((AppOpenAd) ad).getResponseInfo();
            adType = AdType.APP_OPEN;
        } else {
            // Any object that is neither an InterstitialAd nor an AppOpenAd is treated as an
            // AdView; another type would make this cast throw.
            adUnitId = ((AdView) ad).getAdUnitId();
            responseInfo = ((AdView) ad).getResponseInfo();
            adType = AdType.BANNER;
        }
        AdManager manager = AdManager.getInstance();
        AdAnalytics.logPaidEvent(manager.appContext, adValue, adUnitId, responseInfo.getMediationAdapterClassName(), adType, responseInfo.getLoadedAdapterResponseInfo());
        // Revenue is logged only when AdManager has an ad unit prefix; the paid event is logged
        // either way.
        if (manager.adUnitPrefix != null) {
            AdAnalytics.logRevenue(adValue, adUnitId, manager.adUnitPrefix);
        }
    }
}
