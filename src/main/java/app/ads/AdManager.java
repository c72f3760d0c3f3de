/*
 * Keeps one process-wide ads helper. It starts the Google Mobile Ads SDK, builds consent-aware ad
 * requests, and starts interstitial and native ad loads whose results go to a callback.AdCallback.
 * initMobileAds stores the context that getPurposeConsents and getTcString read. It must therefore
 * run before any load call, or createAdRequest dereferences a null appContext. Every load builds
 * its request through createAdRequest, which copies IAB TCF values from the default shared
 * preferences into AdMob network extras. populateNativeAdView is static and uses none of the
 * singleton's state.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import config.ConfigManager;
import com.solnoto.plant.identifier.R;

public final class AdManager {
    public static AdManager instance;
    public AdLoadingDialog adConfig;
    /**
     * Set by initMobileAds. Both IAB TCF readers open shared preferences through it, so it must be
     * non-null before any ad request is built.
     */
    public android.content.Context appContext;
    public String adUnitPrefix;
    public int loadAttempts;
    public boolean loading;
    public int maxAttempts;
    /**
     * When true, NativeAdListener.onAdClicked sets AppOpenManager's disableResumeByClick on each
     * native ad click. It is read at click time, so changing it also affects ads that are already
     * loaded.
     */
    public boolean showOnClick;
    public boolean adsDisabled;
    public boolean adsInitialized;

    public static AdManager getInstance() {
        if (instance == null) {
            AdManager adManager = new AdManager();
            // These defaults are applied only when the instance is first created; later
            // getInstance calls return the same object unchanged.
            adManager.loadAttempts = 0;
            adManager.maxAttempts = 3;
            adManager.showOnClick = false;
            adManager.loading = false;
            instance = adManager;
        }
        return instance;
    }

    /**
     * Binds assets to views by fixed ids. Each asset sits in its own try, so a missing or
     * wrong-typed view skips only that asset and setNativeAd still runs. A null asset makes its
     * view INVISIBLE, which keeps its space.
     */
    public static void populateNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, com.google.android.gms.ads.nativead.NativeAdView nativeAdView) {
        // Every asset view is registered with the NativeAdView before any is filled. findViewById
        // returns null for an id missing from the layout, and casting null to MediaView still
        // succeeds, so such gaps surface later as exceptions inside the per-asset try blocks.
        nativeAdView.setMediaView((com.google.android.gms.ads.nativead.MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        try {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // With null media content the view is hidden, and the getVideoController call after
            // the if/else then throws NullPointerException. The catch absorbs it, so no video
            // callback is set.
            if (nativeAd.getMediaContent() == null) {
                nativeAdView.getMediaView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getMediaView().setVisibility(View.VISIBLE);
                nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }
            if (nativeAd.getMediaContent().getVideoController().hasVideoContent()) {
                nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoEndCallback());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            if (nativeAd.getCallToAction() == null) {
                // requireNonNull turns a missing call-to-action view into a NullPointerException
                // caught below, which skips only this asset.
                Objects.requireNonNull(nativeAdView.getCallToActionView());
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(nativeAdView.getCallToActionView());
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                Objects.requireNonNull(nativeAdView.getCallToActionView());
                ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        try {
            if (nativeAd.getIcon() == null) {
                Objects.requireNonNull(nativeAdView.getIconView());
                // The icon is the one asset hidden with GONE instead of INVISIBLE, so its space
                // collapses in the layout.
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                Objects.requireNonNull(nativeAdView.getIconView());
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                Objects.requireNonNull(nativeAdView.getIconView());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        try {
            if (nativeAd.getPrice() == null) {
                Objects.requireNonNull(nativeAdView.getPriceView());
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(nativeAdView.getPriceView());
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                Objects.requireNonNull(nativeAdView.getPriceView());
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        try {
            if (nativeAd.getStarRating() == null) {
                Objects.requireNonNull(nativeAdView.getStarRatingView());
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(nativeAdView.getStarRatingView());
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                Objects.requireNonNull(nativeAdView.getStarRatingView());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e7) {
            e7.printStackTrace();
        }
        try {
            if (nativeAd.getStarRating() == null) {
                // ad_rating_text is not registered with the SDK. It is looked up directly and
                // shows the star rating as text; a rating of 4.5 becomes "4.5".
                nativeAdView.findViewById(R.id.ad_rating_text).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(nativeAdView.findViewById(R.id.ad_rating_text));
                ((TextView) nativeAdView.findViewById(R.id.ad_rating_text)).setText("" + nativeAd.getStarRating().floatValue());
                nativeAdView.findViewById(R.id.ad_rating_text).setVisibility(View.VISIBLE);
            }
        } catch (Exception e8) {
            e8.printStackTrace();
        }
        try {
            if (nativeAd.getAdvertiser() == null) {
                Objects.requireNonNull(nativeAdView.getAdvertiserView());
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(nativeAdView.getAdvertiserView());
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                Objects.requireNonNull(nativeAdView.getAdvertiserView());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e9) {
            e9.printStackTrace();
        }
        // Runs after every asset view is registered and filled, even if some asset steps threw.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * With an empty purpose-consent string the extras bundle stays empty. Otherwise the TC string
     * is always attached, and npa=1 is added when the first character is '0'. Example: "0111"
     * yields npa plus the TC string, while "1111" yields only the TC string.
     */
    public final com.google.android.gms.ads.AdRequest createAdRequest() {
        Bundle bundle = new Bundle();
        if (!getPurposeConsents().isEmpty()) {
            // first purpose not consented: request non-personalized ads
            if (String.valueOf(getPurposeConsents().charAt(0)).equals("0")) {
                bundle.putString("npa", "1");
            }
            bundle.putString("IABTCF_TCString", getTcString());
        }
        return new com.google.android.gms.ads.AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, bundle).build();
    }

    /**
     * Reads the IAB TCF purpose-consent string from the default preferences file (package name
     * plus "_preferences"), or "" when none is stored. Character 0 stands for purpose 1.
     */
    public final String getPurposeConsents() {
        return this.appContext.getSharedPreferences(this.appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("IABTCF_PurposeConsents", "");
    }

    /**
     * Reads the full TC string from the same preferences file, or "" when none is stored.
     */
    public final String getTcString() {
        return this.appContext.getSharedPreferences(this.appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("IABTCF_TCString", "");
    }

    /**
     * On Android P and later, a process whose name differs from the package name gets its own
     * WebView data directory suffix. This must happen before the SDK initialises, since WebView
     * does not allow two processes to share one data directory. The SDK then starts
     * asynchronously, the context and prefix are stored, and the given ids become test devices for
     * all later requests.
     */
    public final void initMobileAds(android.content.Context context, ArrayList arrayList, String str) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String processName = android.app.Application.getProcessName();
            if (!context.getPackageName().equals(processName)) {
                android.webkit.WebView.setDataDirectorySuffix(processName);
            }
        }
        com.google.android.gms.ads.MobileAds.initialize(context, new InitializationListener());
        com.google.android.gms.ads.RequestConfiguration.Builder builder = new com.google.android.gms.ads.RequestConfiguration.Builder();
        this.appContext = context;
        this.adUnitPrefix = str;
        com.google.android.gms.ads.MobileAds.setRequestConfiguration(builder.setTestDeviceIds(arrayList).build());
    }

    /**
     * Skips the request when the int stored under the ad unit id in setting_admob.pref is at least
     * 100; the callback then gets onInterstitialLoad(null) at once. Example: a stored 100 or 150
     * skips, while a missing key reads as 0 and loads. The load result goes to InterstitialLoader.
     */
    public final void loadInterstitial(Context context, String str, callback.AdCallback adCallback) {
        ConfigManager.getInstance();
        // skip loading once the stored value for this ad unit reaches 100
        if (context.getSharedPreferences("setting_admob.pref", 0).getInt(str, 0) >= 100) {
            adCallback.onInterstitialLoad((com.google.android.gms.ads.interstitial.InterstitialAd) null);
            return;
        }
        InterstitialLoader interstitialLoader = new InterstitialLoader(this, adCallback, context, 0);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, str, createAdRequest(), interstitialLoader);
    }

    /**
     * Loads one native ad with video starting muted. The AtomicReference is handed to both
     * NativeAdHolderListener and NativeAdListener. Kind 0 in NativeAdListener casts its holder to
     * AtomicReference, so the holder type and kind must match.
     */
    public final void loadNativeAd(Context context, String str, callback.AdCallback adCallback) {
        AtomicReference atomicReference = new AtomicReference();
        ConfigManager.getInstance();
        NativeAdListener adListener = new NativeAdListener(this, adCallback, str, atomicReference, context, 0);
        com.google.android.gms.ads.nativead.NativeAdOptions build = new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(new com.google.android.gms.ads.VideoOptions.Builder().setStartMuted(true).build()).build();
        NativeAdHolderListener adLoader = new NativeAdHolderListener(0, atomicReference, adCallback);
        new com.google.android.gms.ads.AdLoader.Builder(context, str).forNativeAd(adLoader).withAdListener(adListener).withNativeAdOptions(build).build().loadAd(createAdRequest());
    }
}
