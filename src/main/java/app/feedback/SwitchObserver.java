/*
 * LiveData observer shared by several screens. switchField picks which screen type the target is
 * cast to. Each emitted value is either handed to AdHelper.showNativeAd with that screen's ad
 * frame and shimmer, or, when null, used to hide the ad slot. ExitDialogFragment registers case 0
 * on MyApplication.purchaseState after assigning its binding. The target and switchField must
 * agree, or the first emitted value throws ClassCastException.
 */
package app.feedback;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnoto.plant.identifier.activity.ExploreActivity;
import com.solnoto.plant.identifier.onbording.OnboardingFragment;
import com.solnoto.plant.identifier.onbording.OnboardingScreenOneFragment;
import com.solnoto.plant.identifier.onbording.OnboardingScreenTwoFragment;
import com.solnoto.plant.identifier.onbordingnew.TutorialFragment;
import com.solnoto.plant.identifier.onbordingnew.TutorialFullScreenFragment;

import app.adapters.DelegatingCallback;

import prefs.AdSdkPref;
import adhelper.AdHelper;
import nativeads.NativeAdData;

public final class SwitchObserver implements Observer {
    /**
     * 0 is the exit dialog, 1 ExploreActivity, 2 OnboardingFragment, 3 and 4 the two onboarding
     * screens, 5 TutorialFragment, and every other value TutorialFullScreenFragment.
     */
    public final int switchField;

    /**
     * Typed as Object so that one class can serve every screen; each case casts it to its own
     * type.
     */
    public final Object target;

    public SwitchObserver(Object target, int switchField) {
        this.switchField = switchField;
        this.target = target;
    }

    /**
     * The emitted value is cast to NativeAdData and may be null. Null hides the ad slot
     * (View.GONE). A non-null value hands the frame and shimmer to AdHelper.
     */
    @Override
    public final void onChanged(Object o) {
        Object t = this.target;
        switch(this.switchField) {
            case 0: {
                // Reads exit.binding, which ExitDialogFragment assigns before registering this
                // observer.
                ExitDialogFragment exit = (ExitDialogFragment)t;
                NativeAdData adItem = (NativeAdData)o;
                // The frame and shimmer are set VISIBLE again before showing, because an
                // earlier null value may have left them GONE.
                if (adItem != null) {
                    exit.binding.adFrame.setVisibility(View.VISIBLE);
                    exit.binding.shimmerInclude.shimmer.setVisibility(View.VISIBLE);
                    AdHelper.getInstance().showNativeAd(exit.requireActivity(), adItem, exit.binding.adFrame, exit.binding.shimmerInclude.shimmer);
                } else {
                    exit.binding.adFrame.setVisibility(View.GONE);
                    exit.binding.shimmerInclude.shimmer.setVisibility(View.GONE);
                }

                return;
            }
            case 1: {
                ExploreActivity explore = (ExploreActivity)t;
                NativeAdData adItem = (NativeAdData)o;
                // Unlike case 0, cases 1 to 4 do not set the frame or shimmer visible before
                // handing them to AdHelper.
                if (adItem != null) {
                    explore.getClass();
                    AdHelper.getInstance().showNativeAd(explore, adItem, explore.binding.adFrame, explore.binding.shimmerLayout.shimmer);
                } else {
                    explore.binding.adFrame.setVisibility(View.GONE);
                    explore.binding.shimmerLayout.shimmer.setVisibility(View.GONE);
                }

                return;
            }
            case 2: {
                OnboardingFragment of = (OnboardingFragment)t;
                NativeAdData adItem = (NativeAdData)o;
                if (adItem != null) {
                    of.getClass();
                    // binding.shimmerLayout is cast to AdSdkPref to reach its shimmer view.
                    AdHelper.getInstance().showNativeAd(of.getActivity(), adItem, of.binding.adFrame, ((AdSdkPref)of.binding.shimmerLayout).shimmer);
                } else {
                    of.binding.adFrame.setVisibility(View.GONE);
                    ((AdSdkPref) of.binding.shimmerLayout).shimmer.setVisibility(View.GONE);
                }

                return;
            }
            case 3: {
                OnboardingScreenOneFragment onboardingScreenOne = (OnboardingScreenOneFragment)t;
                NativeAdData adItem = (NativeAdData)o;
                if (adItem != null) {
                    onboardingScreenOne.getClass();
                    AdHelper.getInstance().showNativeAd(onboardingScreenOne.getActivity(), adItem, onboardingScreenOne.binding.adFrame, ((AdSdkPref)onboardingScreenOne.binding.shimmerLayout).shimmer);
                } else {
                    onboardingScreenOne.binding.adFrame.setVisibility(View.GONE);
                    ((AdSdkPref) onboardingScreenOne.binding.shimmerLayout).shimmer.setVisibility(View.GONE);
                }

                return;
            }
            case 4: {
                OnboardingScreenTwoFragment onboardingScreenTwo = (OnboardingScreenTwoFragment)t;
                NativeAdData adItem = (NativeAdData)o;
                if (adItem != null) {
                    onboardingScreenTwo.getClass();
                    AdHelper.getInstance().showNativeAd(onboardingScreenTwo.getActivity(), adItem, onboardingScreenTwo.binding.adFrame, ((AdSdkPref)onboardingScreenTwo.binding.shimmerLayout).shimmer);
                } else {
                    onboardingScreenTwo.binding.adFrame.setVisibility(View.GONE);
                    ((AdSdkPref) onboardingScreenTwo.binding.shimmerLayout).shimmer.setVisibility(View.GONE);
                }

                return;
            }
            case 5: {
                TutorialFragment tf = (TutorialFragment)t;
                NativeAdData adItem = (NativeAdData)o;
                if (adItem != null) {
                    // The tutorial screens swap views rather than only hiding the ad: an ad
                    // replaces content with adFrame, and a null value brings content back and
                    // hides adFrame.
                    tf.binding.content.setVisibility(View.GONE);
                    tf.binding.adFrame.setVisibility(View.VISIBLE);
                    // The shimmer is reached through the DelegatingCallback's delegate, cast to
                    // ShimmerFrameLayout.
                    AdHelper.getInstance().showNativeAd(tf.requireActivity(), adItem, tf.binding.adFrame, (ShimmerFrameLayout) ((DelegatingCallback) tf.binding.shimmerInclude).delegate);
                } else {
                    // Cases 5 and default leave the shimmer's visibility unchanged on the null
                    // path.
                    tf.binding.content.setVisibility(View.VISIBLE);
                    tf.binding.adFrame.setVisibility(View.GONE);
                }

                return;
            }
            default: {
                TutorialFullScreenFragment tf = (TutorialFullScreenFragment)t;
                NativeAdData adItem = (NativeAdData)o;
                if (adItem != null) {
                    tf.getClass();
                    // Both branches log under the tag tutorialNative4, which tells a shown ad
                    // apart from a null value.
                    Log.d("tutorialNative4", "showNativeAd Tutorial FullScreen");
                    tf.binding.content.setVisibility(View.GONE);
                    tf.binding.adFrame.setVisibility(View.VISIBLE);
                    FragmentActivity activity = tf.requireActivity();
                    AdHelper.getInstance().showNativeAd(activity, adItem, tf.binding.adFrame, (ShimmerFrameLayout) ((DelegatingCallback) tf.binding.shimmerInclude).delegate);
                } else {
                    tf.getClass();
                    Log.d("tutorialNative4", "showNativeAd Tutorial FullScreen is null");
                    tf.binding.content.setVisibility(View.VISIBLE);
                    tf.binding.adFrame.setVisibility(View.GONE);
                }

                return;
            }
        }
    }
}
