/*
 * Builds the second onboarding page the same way as the first, inflating its layout by hand and
 * packing the required views into an OnboardingScreenTwoBinding. The saved language is applied in
 * onCreateView, once before inflation and once after the binding is built. The same
 * next_button_onboarding flag picks the next or skip control. The full native ad container is
 * always bound, with no choice of container. The view observes splashState with a SwitchObserver
 * and gives both controls a FinishOnboardingClickListener.
 */
package com.solnoto.plant.identifier.onbording

import prefs.AdSdkPref
import prefs.LanguagePreferences
import com.solnoto.plant.identifier.databinding.OnboardingScreenTwoBinding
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.feedback.SwitchObserver
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.myApplication.MyApplication
import java.util.Locale

class OnboardingScreenTwoFragment : Fragment() {
    /**
     * Set only by onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OnboardingScreenTwoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Applied before inflation so the layout's strings resolve in the saved language,
        // defaulting to "en".
        val selectedLang = LanguagePreferences.getInstance(requireActivity()).prefs.getString("SELECTED_LANG", "en")
        Log.i("TAG", "Language 3:: "+selectedLang)
        selectedLang?.let { setLanguage(requireActivity(), it) }

        // Inflate the layout for this fragment
        val view = layoutInflater.inflate(R.layout.onboarding_screen_two, null, false)
        // Result discarded; the layout must still contain this container or the call throws.
        requireChildView<ConstraintLayout>(view, R.id.onboarding_two_container)
        val layoutAdsShimmer = requireChildView<View>(view, com.solnoto.plant.identifier.R.id.layoutAdsShimmerappO)
        val layoutAdsShimmerbinding = AdSdkPref.bind(layoutAdsShimmer)
        val adImage = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_image_appO)
        val adHeadline = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_headline_appO)
        val adAdvertiser = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_advertiser_appO)
        val adBody = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_body_appO)
        val adCallToAction = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_call_to_action_appO)
        val adStars = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_stars_appO)
        val adPrice = requireChildView<ImageView>(view, com.solnoto.plant.identifier.R.id.ad_price_appO)
        // The full native ad container is the view passed to the binding's appContainer argument.
        val appContainer = requireChildView<FrameLayout>(view, com.solnoto.plant.identifier.R.id.native_full_ad_container_appO)
        val rootView = view as ConstraintLayout
        val nextLayout = requireChildView<RelativeLayout>(view, R.id.next_layout_one)
        val skipLayout = requireChildView<RelativeLayout>(view, R.id.skip_layout_one)
        requireChildView<ConstraintLayout>(view, R.id.onboarding_content_layout)
        requireChildView<TextView>(view, R.id.onboarding_title_text)
        val nextButton = requireChildView<TextView>(view, R.id.next_one_msg)
        requireChildView<TextView>(view, R.id.label_text)
        val skipButton = requireChildView<TextView>(view, R.id.skip_one_msg)


        // Positional arguments, so the order must match the constructor: root, shimmer binding, ad
        // container, next layout, skip layout, next text, skip text.
        binding = OnboardingScreenTwoBinding(
            rootView,
            layoutAdsShimmerbinding,
            appContainer,
            nextLayout,
            skipLayout,
            nextButton,
            skipButton,
        )

        // Reads the preference again and reapplies it. The result matches the first pass unless
        // the stored value changed in between.
        val selectedLang1 = LanguagePreferences.getInstance(requireActivity()).prefs.getString("SELECTED_LANG", "en")
        selectedLang1?.let { setLanguage(requireActivity(), it) }

        // Same mapping as on the first page: "0" or unset shows skip, "1" shows a styled next, "2"
        // shows a plain next, and other values leave the XML visibility.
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
        // Uses the activity as lifecycle owner and passes this fragment with the value 4 to
        // SwitchObserver.
        MyApplication.splashState.observe(requireActivity(), SwitchObserver(this,4))
        // Skip passes 0 and next passes 1 to the same listener type.
        binding.skipButton.setOnClickListener(FinishOnboardingClickListener(this,0))
        binding.nextButton.setOnClickListener(FinishOnboardingClickListener(this,1))
        return binding.root
    }

    // Looks up a child view and fails the same way a generated view binding does when it is absent
    private fun <T : View> requireChildView(parent: View, id: Int): T =
        parent.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    // Applies the given language to the context's resources
    private fun setLanguage(context: Context, language: String) {
        // The string becomes the language part of the locale with no country or variant.
        val locale = Locale(language)
        // Also changes the JVM default locale, not just this activity's resources.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        context.createConfigurationContext(configuration)
        // Updates the activity's Resources in place, so views inflated afterwards pick up the
        // locale.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
