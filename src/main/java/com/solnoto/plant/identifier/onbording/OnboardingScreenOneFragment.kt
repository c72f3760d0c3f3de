/*
 * Builds the first onboarding page by inflating its layout by hand, looking up every required
 * child and assembling an OnboardingScreenOneBinding from the views it keeps. onCreate applies the
 * saved language to the activity's resources first, so the layout is inflated under that locale.
 * Two string flags read from AdSdkPref then decide whether the next or the skip control shows and
 * whether the compact or the full native ad container shows. The view also starts an interstitial
 * load on MyApplication, observes languageState with a SwitchObserver and gives both controls a
 * ConditionalNextClickListener.
 */
package com.solnoto.plant.identifier.onbording

import prefs.AdSdkPref
import prefs.LanguagePreferences
import com.solnoto.plant.identifier.databinding.OnboardingScreenOneBinding
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.feedback.SwitchObserver
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.myApplication.MyApplication
import java.util.Locale

class OnboardingScreenOneFragment : Fragment() {
    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OnboardingScreenOneBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to "en" when no language has been saved.
        val selectedLang = LanguagePreferences.getInstance(requireActivity()).prefs.getString("SELECTED_LANG", "en")
        Log.i("TAG", "Language 2:: "+selectedLang)
        // Runs in onCreate, before onCreateView inflates, so strings resolved during inflation
        // already use the chosen locale.
        selectedLang?.let { setLanguage(requireActivity(), it) }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent, the root's layout_* attributes are not applied against any
        // container. The root is cast to ConstraintLayout below, so a different root type throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.onboarding_screen_one, null, false)
        // Each lookup throws NullPointerException naming the resource when the id is absent, so a
        // layout that lacks any of these views fails here rather than later.
        val appContainer = requireChildView<FrameLayout>(view, com.solnoto.plant.identifier.R.id.native_ad_containerappO)
        val layoutAdsShimmer = requireChildView<View>(view, com.solnoto.plant.identifier.R.id.layoutAdsShimmerappO)
        val layoutAdsShimmerbinding = AdSdkPref.bind(layoutAdsShimmer)
        val adImage = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_image_appO)
        val adHeadline = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_headline_appO)
        val adAdvertiser = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_advertiser_appO)
        val adBody = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_body_appO)
        val adCallToAction = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_call_to_action_appO)
        val adStars = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_stars_appO)
        val adPrice = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_price_appO)
        val bottomBar = requireChildView<View>(view, com.solnoto.plant.identifier.R.id.bottom_bar_appO)
        // The results are discarded; these calls only require the bottom bar's ad views to exist.
        requireChildView<TextView>(bottomBar, R.id.ad_advertiser)
        requireChildView<ImageView>(bottomBar, R.id.ad_app_icon)
        requireChildView<TextView>(bottomBar, R.id.ad_body)
        requireChildView<AppCompatButton>(bottomBar, R.id.ad_call_to_action)
        requireChildView<TextView>(bottomBar, R.id.ad_headline)
        val nativeFullAdContainer = requireChildView<FrameLayout>(view, com.solnoto.plant.identifier.R.id.native_full_ad_container_appO)
        val rootView = view as ConstraintLayout
        requireChildView<RelativeLayout>(view, R.id.onboarding_one_top_layout)
        val nextLayout = requireChildView<RelativeLayout>(view, R.id.next_layout_one)
        val skipLayout = requireChildView<RelativeLayout>(view, R.id.skip_layout_one)
        requireChildView<ConstraintLayout>(view, R.id.onboarding_content_layout)
        requireChildView<TextView>(view, R.id.onboarding_title_text)
        val nextButton = requireChildView<TextView>(view, R.id.next_one_msg)
        requireChildView<TextView>(view, R.id.label_text)
        val skipButton = requireChildView<TextView>(view, R.id.skip_one_msg)

        // Arguments are positional and must follow the constructor's parameter order.
        binding = OnboardingScreenOneBinding(
            rootView,
            appContainer,
            layoutAdsShimmerbinding,
            nativeFullAdContainer,
            nextLayout,
            skipLayout,
            nextButton,
            skipButton,
        )

        // An interstitial load is requested every time this view is created.
        MyApplication.instance!!.loadInterstitialAd()

        // "0", also the value when the key is unset, shows only skip. "1" shows next with the
        // selected background and the h1 text colour. "2" shows next with its layout styling. Any
        // other value leaves both layouts at their XML visibility.
        if (AdSdkPref.getInstance(requireContext()).prefs.getString("next_button_onboarding", "0") == "0") {
            binding.nextLayout.visibility = View.GONE
            binding.skipLayout.visibility = View.VISIBLE
        } else if (AdSdkPref.getInstance(requireContext()).prefs.getString("next_button_onboarding", "0") == "1") {
            binding.nextLayout.visibility = View.VISIBLE
            binding.skipLayout.visibility = View.GONE
            binding.nextButton.setBackgroundResource(R.drawable.selected_button_bg)
            binding.nextButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.h1))
        } else if (AdSdkPref.getInstance(requireContext()).prefs.getString("next_button_onboarding", "0") == "2") {
            binding.nextLayout.visibility = View.VISIBLE
            binding.skipLayout.visibility = View.GONE
        }
        // Only "0" picks the compact container; any other value, including the default "1", shows
        // the full one.
        val displayoptionone = AdSdkPref.getInstance(requireActivity()).prefs.getString("native_full_onboarding", "1")
        if (displayoptionone == "0") {
            binding.nativeFullAdContainer.visibility = View.GONE
            binding.nativeAdContainer.visibility = View.VISIBLE
        } else {
            binding.nativeAdContainer.visibility = View.GONE
            binding.nativeFullAdContainer.visibility = View.VISIBLE
        }
        // The activity is the lifecycle owner here, and this fragment is passed to SwitchObserver
        // with the value 3.
        MyApplication.languageState.observe(requireActivity(), SwitchObserver(this,3))
        // Both controls share one listener type, told apart by 0 for skip and 1 for next.
        binding.skipButton.setOnClickListener(ConditionalNextClickListener(this,0))
        binding.nextButton.setOnClickListener(ConditionalNextClickListener(this,1))

        return binding.root
    }

    // Looks up a child view and fails the same way a generated view binding does when it is absent
    private fun <T : View> requireChildView(parent: View, id: Int): T =
        parent.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    // Applies the given language to the context's resources
    private fun setLanguage(context: Context, language: String) {
        // The whole string is taken as the language, so a value such as "pt" gives a locale with
        // no country.
        val locale = Locale(language)
        // Changes the process-wide default used by locale-sensitive calls that get no explicit
        // Locale.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        context.createConfigurationContext(configuration)
        // Writes the changed configuration into the activity's existing Resources, so later
        // lookups through it use the new locale.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

}
