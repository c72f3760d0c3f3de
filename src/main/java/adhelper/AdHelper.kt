/*
 * Gives screens one object, reached through getInstance, for native, banner and interstitial ads.
 * Each load builds its request with AdManager.createAdRequest and reports to an AdCallback through
 * forwarding and listener objects that carry the caller's callback, layout id or views. Native
 * loads end in populateNativeAdView, which puts the filled ad view in place of the shimmer.
 * Interstitials either load and show in one step or show an ad loaded earlier. Every native
 * overload narrows to the AdCallback form, so a change there reaches all callers.
 */
package adhelper

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager
import app.ads.BannerAdListener
import app.ads.ForwardingAdCallback
import app.ads.InterstitialFullScreenCallback
import app.ads.InterstitialLoader
import app.ads.NativeAdListener
import app.ads.NativeAdLoadCallback
import callback.AdCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.solnoto.plant.identifier.R
import nativeads.NativeAdData

/**
 * The screens' ad facade. Loading and showing are handed on to AdManager.
 */
class AdHelper {
    @JvmField var context: Context? = null
    @JvmField var config: Any? = null
    @JvmField var appsFlyer: Any? = null

    /** Result of a native load for callers that take it as a function: success and the ad. */
    fun interface NativeAdResult {
        fun onResult(success: Boolean, nativeAd: NativeAdData?)
    }

    /** Loads a native ad; the callback gets it paired with layoutId, or the load error. */
    fun loadNativeAd(activity: Activity, adUnitId: String, layoutId: Int, callback: AdCallback) {
        // Every other layout-based native overload ends here, so the request and its forwarding
        // callback are built in one place.
        AdManager.getInstance().loadNativeAd(activity, adUnitId, ForwardingAdCallback(callback, layoutId, 0))
    }

    fun loadNativeAd(activity: Activity, adUnitId: String, layoutId: Int, result: NativeAdResult) {
        // Only load success and failure reach result; clicks, impressions and other events keep
        // AdCallback's empty defaults.
        loadNativeAd(activity, adUnitId, layoutId, object : AdCallback() {
            override fun onNativeAdLoaded(nativeAdData: NativeAdData) = result.onResult(true, nativeAdData)
            override fun onAdFailedToLoad(loadAdError: LoadAdError?) = result.onResult(false, null)
        })
    }

    /** Null on failure. */
    fun loadNativeAd(activity: Activity, adUnitId: String, layoutId: Int, onLoaded: (NativeAdData?) -> Unit) {
        // The success flag is dropped, so callers tell failure from success by the ad alone.
        loadNativeAd(activity, adUnitId, layoutId, NativeAdResult { _, ad -> onLoaded(ad) })
    }

    /**
     * Same request as loadNativeAd; the ad only goes to callback, which decides when to show it.
     */
    fun preloadNative(activity: Activity, adUnitId: String, layoutId: Int, callback: AdCallback) =
        loadNativeAd(activity, adUnitId, layoutId, callback)

    /**
     * Only loads, like loadNativeAd; showing happens in the callback, for example
     * NativeAdCallback, which passes the ad on to populateNativeAdView.
     */
    fun showNativeAd(activity: Activity, adUnitId: String, layoutId: Int, callback: AdCallback) =
        loadNativeAd(activity, adUnitId, layoutId, callback)

    /** Loads a native ad for the full-screen layout (loadNativeAdsFullScreen). */
    fun showFullScreenNative(activity: Activity, adUnitId: String, callback: AdCallback) {
        val manager = AdManager.getInstance()
        // NativeAdLoadCallback and NativeAdListener get this same one-slot array, so an ad written
        // into it by one can be read by the other.
        val holder = arrayOfNulls<NativeAd>(1)
        val forwarding = ForwardingAdCallback(callback)
        // Unlike loadNativeAd, no layout id is passed here; the listener and options are set on
        // the builder before build and loadAd.
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd(NativeAdLoadCallback(holder, forwarding))
            .withAdListener(NativeAdListener(manager, forwarding, adUnitId, holder, activity, 1))
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
            .loadAd(manager.createAdRequest())
    }

    /** Inflates the ad's layout, fills it and puts it into the container in place of the shimmer. */
    fun populateNativeAdView(nativeAdData: NativeAdData, container: FrameLayout, shimmer: ShimmerFrameLayout?) {
        // attachToRoot is false, so the view is added only below, after the old children are
        // removed; the layout's root must be a NativeAdView or the cast throws.
        val adView = LayoutInflater.from(container.context).inflate(nativeAdData.layoutId, container, false) as NativeAdView
        // Filled before it is attached, so the container never shows an empty ad view.
        AdManager.populateNativeAdView(nativeAdData.nativeAd, adView)
        // Clearing first keeps at most one ad in the container when this runs again for the same
        // slot.
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
        // A null shimmer is allowed; then only the container changes.
        shimmer?.stopShimmer()
        shimmer?.visibility = View.GONE
    }

    /**
     * activity is not used; this does exactly what populateNativeAdView does.
     */
    fun showNativeAd(activity: Activity?, nativeAdData: NativeAdData, container: FrameLayout, shimmer: ShimmerFrameLayout?) =
        populateNativeAdView(nativeAdData, container, shimmer)

    /** Loads a banner into the activity's banner container, its shimmer showing until then. */
    fun loadBanner(activity: Activity, adUnitId: String, callback: AdCallback) {
        // The activity's layout must contain banner_container or the !! throws; a missing shimmer
        // is passed on as null.
        val container = activity.findViewById<FrameLayout>(R.id.banner_container)!!
        val shimmer = activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        adView.setAdSize(AdSize.BANNER)
        // Any earlier banner view is removed, so repeated calls keep one banner in the container.
        container.removeAllViews()
        container.addView(adView)
        // Attached before loadAd, so no load event can be missed; the listener receives the
        // shimmer, container, callback and this view.
        adView.adListener = BannerAdListener(AdManager.getInstance(), shimmer, container, callback, adView, adUnitId)
        adView.loadAd(AdManager.getInstance().createAdRequest())
    }

    /** Loads an interstitial of adUnitId and shows it once loaded (directLoadAndInterstitial). */
    fun showInterstitial(activity: Activity, adUnitId: String, callback: AdCallback) {
        val manager = AdManager.getInstance()
        // InterstitialLoader receives the activity and callback, so the show and the callback's
        // events follow from the load result rather than from this call.
        InterstitialAd.load(activity, adUnitId, manager.createAdRequest(), InterstitialLoader(manager, callback, activity, 1))
    }

    /** Shows an interstitial loaded before; without one the callback goes on at once. */
    fun showInterstitialAd(interstitialAd: InterstitialAd?, callback: AdCallback, activity: Activity) {
        // No ad to show: the caller's next step runs at once and no show events follow.
        if (interstitialAd == null) {
            callback.onNextAction()
            return
        }
        // Set before show so dismissal and show failures reach callback; InterstitialCallback gets
        // a null holder, so it only forwards and stores nothing. activity must be a
        // FragmentActivity or the cast throws.
        interstitialAd.fullScreenContentCallback = InterstitialFullScreenCallback(
            AdManager.getInstance(), activity as FragmentActivity, InterstitialCallback(null, callback), interstitialAd
        )
        // The caller hears of the show before show() is called.
        callback.onInterstitialShow()
        interstitialAd.show(activity)
    }

    /** Consent is settled; ad requests read it from the consent preferences (AdManager.createAdRequest). */
    fun onConsentResolved() {
        // Only a debug log; nothing else is done here.
        Log.d("AdsConsentManager", "consent resolved")
    }

    companion object {
        private var instance: AdHelper? = null

        @JvmStatic
        fun getInstance(): AdHelper {
            // Created on the first call; later calls return that same object.
            if (instance == null) {
                instance = AdHelper()
            }
            return instance!!
        }

        /**
         * This three-argument form goes to the full-screen native path, not to the layout form
         * below; activity must not be null or the !! throws.
         */
        fun loadNativeAd(activity: Activity?, adUnitId: String, callback: AdCallback) =
            getInstance().showFullScreenNative(activity!!, adUnitId, callback)

        /**
         * Same as the member loadNativeAd with a layout id, for callers without an instance.
         */
        fun loadNativeAd(activity: Activity, adUnitId: String, layoutId: Int, callback: AdCallback) =
            getInstance().loadNativeAd(activity, adUnitId, layoutId, callback)
    }
}
