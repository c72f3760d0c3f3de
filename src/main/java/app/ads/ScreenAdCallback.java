/*
 * Maps ad events to screen actions. kind picks both the branch and the type target is cast to: 0
 * is PriorityAdCallback's fallback relay, 1 IdentifyFragment, 2 ExploreActivity, 3
 * LanguageActivity, 4 PlantsMainActivity. Events with no branch for a kind are ignored. A kind
 * that does not match the target's type throws ClassCastException only when a casting branch runs.
 */
package app.ads;

public final class ScreenAdCallback extends callback.AdCallback {
    public final int kind;
    public final Object target;

    public ScreenAdCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void noOp() {}

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 3:
                util.TokenUtils.logError("CLICK_COUNTonAdClicked");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            // Kind 1 opens the plant result on close, on load failure and on show failure, so the
            // screen moves on whether or not an ad was seen.
            case 1:
                ((app.feedback.IdentifyFragment) this.target).openPlantResult();
                return;
            case 3:
                util.TokenUtils.logError("CLICK_COUNTonAdClosed");
                ((com.solnoto.plant.identifier.activity.LanguageActivity) this.target).saveLanguageAndContinue();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                android.util.Log.e("AdsModule", "onAdFailedToLoad: loadAdNativeLanguageAlternate normal - " + loadAdError.getMessage());
                ((PriorityAdCallback) this.target).callback.onAdFailedToLoad(loadAdError);
                return;
            case 1:
                util.TokenUtils.logDebug("AD_FLOWonAdFailedToLoad to moveToNextActivity()");
                ((app.feedback.IdentifyFragment) this.target).openPlantResult();
                return;
            case 3:
                util.TokenUtils.logError("CLICK_COUNTonAdFailedToLoad");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToShow(com.google.android.gms.ads.AdError adError) {
        switch (this.kind) {
            case 1:
                ((app.feedback.IdentifyFragment) this.target).openPlantResult();
                return;
            // Kinds 2 and 4 continue in onNextAction, which every show failure also calls.
            // onAdClosed does nothing for them.
            case 3:
                util.TokenUtils.logError("CLICK_COUNTonAdFailedToShow");
                return;
            default:
                return;
        }
    }

    @Override
    public void onInterstitialShow() {
        switch (this.kind) {
            case 3:
                util.TokenUtils.logError("CLICK_COUNTonInterstitialShow");
                return;
            default:
                return;
        }
    }

    @Override
    public void onNativeAdLoaded(nativeads.NativeAdData nativeAdData) {
        switch (this.kind) {
            case 0:
                android.util.Log.d("AdsModule", "onNativeAdLoaded: loadAdNativeLanguageAlternate normal");
                ((PriorityAdCallback) this.target).callback.onNativeAdLoaded(nativeAdData);
                return;
            default:
                return;
        }
    }

    @Override
    public void onNextAction() {
        switch (this.kind) {
            // Kind 1 only logs here; its navigation happens in onAdClosed and the failure
            // handlers.
            case 1:
                util.TokenUtils.logDebug("AD_FLOWAd finished or skipped. Proceeding to moveToNextActivity()");
                return;
            case 2:
                ((com.solnoto.plant.identifier.activity.ExploreActivity) this.target).openArticleDetail();
                return;
            case 3:
                return;
            case 4:
                ((com.solnoto.plant.identifier.activity.PlantsMainActivity) this.target).openNextScreen();
                return;
            default:
                return;
        }
    }
}
