package com.solnoto.plant.identifier.onbording

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import prefs.AdSdkPref
import adhelper.AdHelper
import app.ads.AdStateCallback
import prefs.LanguagePreferences
import com.solnoto.plant.identifier.databinding.FragmentOnboardingBinding
import app.feedback.SwitchObserver
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.myApplication.MyApplication
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import java.util.Locale

open class OnboardingFragment : Fragment() {
    lateinit var binding: FragmentOnboardingBinding

    /**
     * final stops subclasses of this open fragment from replacing the language setup.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val language =
            LanguagePreferences.getInstance(requireActivity()).preferences.getString("SELECTED_LANG", "en")
        Log.i("TAG", "Language 1 :: " + language)
        if (language != null) {
            // Apply the saved language to the activity's resources
            val context: Context = requireActivity()
            val locale = Locale(language)
            // Locale.setDefault changes the default for the whole process, not only this fragment.
            Locale.setDefault(locale)
            val configuration: Configuration = context.resources.configuration
            configuration.setLocale(locale)
            context.createConfigurationContext(configuration)
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root gets no layout params from the container.
        val root = layoutInflater.inflate(R.layout.fragment_onboarding, null, false)
        // i always holds the ID currently being checked, so the exception below names the first
        // view that is missing.
        var i = 2131362183
        val includedView = ViewBindings.findChildViewById<View>(root, 2131362183)
        if (includedView != null) {
            val includedLayout = AdSdkPref.bind(includedView)
            i = 2131362203
            // These views are not kept in the binding, but the layout must still contain them or
            // view creation fails.
            if (ViewBindings.findChildViewById<ImageView>(root, 2131362203) != null) {
                i = 2131362204
                if (ViewBindings.findChildViewById<ImageView>(root, 2131362204) != null) {
                    i = 2131362205
                    if (ViewBindings.findChildViewById<ImageView>(root, 2131362205) != null) {
                        i = 2131362206
                        if (ViewBindings.findChildViewById<ImageView>(root, 2131362206) != null) {
                            i = 2131362207
                            if (ViewBindings.findChildViewById<ImageView>(root, 2131362207) != null) {
                                i = 2131362208
                                if (ViewBindings.findChildViewById<ImageView>(root, 2131362208) != null) {
                                    i = 2131362210
                                    if (ViewBindings.findChildViewById<AppCompatImageView>(root, 2131362210) != null) {
                                        i = 2131362246
                                        val adFrame = ViewBindings.findChildViewById<FrameLayout>(root, 2131362246)
                                        if (adFrame != null) {
                                            i = 2131362649
                                            val transparentContainer =
                                                ViewBindings.findChildViewById<RelativeLayout>(root, 2131362649)
                                            if (transparentContainer != null) {
                                                i = 2131362672
                                                val nonTransparentContainer =
                                                    ViewBindings.findChildViewById<RelativeLayout>(root, 2131362672)
                                                if (nonTransparentContainer != null) {
                                                    i = 2131362840
                                                    if (ViewBindings.findChildViewById<TextView>(root, 2131362840) != null) {
                                                        i = 2131362841
                                                        if (ViewBindings.findChildViewById<TextView>(root, 2131362841) != null) {
                                                            i = 2131362842
                                                            if (ViewBindings.findChildViewById<TextView>(root, 2131362842) != null) {
                                                                i = 2131362845
                                                                val skipText = ViewBindings.findChildViewById<TextView>(root, 2131362845)
                                                                if (skipText != null) {
                                                                    i = 2131362875
                                                                    val nextText =
                                                                        ViewBindings.findChildViewById<TextView>(root, 2131362875)
                                                                    if (nextText != null) {
                                                                        // binding is assigned only when every lookup
                                                                        // succeeded; on failure it stays uninitialized and
                                                                        // the lateinit throws if read.
                                                                        binding =
                                                                            FragmentOnboardingBinding(
                                                                                root as ConstraintLayout,
                                                                                includedLayout,
                                                                                adFrame,
                                                                                transparentContainer,
                                                                                nonTransparentContainer,
                                                                                skipText,
                                                                                nextText
                                                                            )
                                                                        // "0" or a missing key shows the transparent
                                                                        // container; "1" shows the other container with a
                                                                        // black next button and white text; "2" shows it
                                                                        // with the layout's own next styling.
                                                                        if ((AdSdkPref.getInstance(
                                                                                context
                                                                            ).preferences as SharedPreferences)
                                                                                .getString(
                                                                                    "next_button_onboarding",
                                                                                    "0"
                                                                                )
                                                                                .equals("0")
                                                                        ) {
                                                                            (binding.nonTransparentContainer as RelativeLayout).visibility =
                                                                                View.GONE
                                                                            (binding.transparentContainer as RelativeLayout).visibility =
                                                                                View.VISIBLE
                                                                        } else if ((AdSdkPref.getInstance(
                                                                                context
                                                                            ).preferences as SharedPreferences)
                                                                                .getString(
                                                                                    "next_button_onboarding",
                                                                                    "0"
                                                                                )
                                                                                .equals("1")
                                                                        ) {
                                                                            (binding.nonTransparentContainer as RelativeLayout).visibility =
                                                                                View.VISIBLE
                                                                            (binding.transparentContainer as RelativeLayout).visibility =
                                                                                View.GONE
                                                                            (binding.nextText as TextView)
                                                                                .setBackgroundResource(R.drawable.button_background_black)
                                                                            (binding.nextText as TextView).setTextColor(
                                                                                ContextCompat.getColor(
                                                                                    requireContext(),
                                                                                    R.color.white
                                                                                )
                                                                            )
                                                                        } else if ((AdSdkPref.getInstance(
                                                                                context
                                                                            ).preferences as SharedPreferences)
                                                                                .getString(
                                                                                    "next_button_onboarding",
                                                                                    "0"
                                                                                )
                                                                                .equals("2")
                                                                        ) {
                                                                            (binding.nonTransparentContainer as RelativeLayout).visibility =
                                                                                View.VISIBLE
                                                                            (binding.transparentContainer as RelativeLayout).visibility =
                                                                                View.GONE
                                                                        }
                                                                        MyApplication.onboardingAdState.observe(
                                                                            activity!!,
                                                                            SwitchObserver(
                                                                                this,
                                                                                2
                                                                            )
                                                                        )
                                                                        // The native ad is loaded unless the stored value is
                                                                        // exactly "0"; a missing key defaults to "1" and
                                                                        // loads it.
                                                                        if (!(AdSdkPref.getInstance(
                                                                                activity
                                                                            ).preferences as SharedPreferences)
                                                                                .getString(
                                                                                    "native_full_onboarding",
                                                                                    "1"
                                                                                )
                                                                                .equals("0")
                                                                        ) {
                                                                            val fragmentActivity = activity
                                                                            AdHelper.getInstance()
                                                                            val adUnitId = MyApplication.onboardingAdId
                                                                            val callback = AdStateCallback(2)
                                                                            AdHelper.loadNativeAd(
                                                                                fragmentActivity,
                                                                                adUnitId,
                                                                                callback
                                                                            )
                                                                        }
                                                                        (binding.skipText as TextView).setOnClickListener(
                                                                            NextPageClickListener(
                                                                                this,
                                                                                0
                                                                            )
                                                                        )
                                                                        (binding.nextText as TextView).setOnClickListener(
                                                                            NextPageClickListener(
                                                                                this,
                                                                                1
                                                                            )
                                                                        )
                                                                        // Reached only after all lookups succeed; every
                                                                        // other path falls through to the throw.
                                                                        return binding.root as ConstraintLayout
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its resource name for the message.
        throw NullPointerException(
            ("Missing required view with ID: " + root.getResources()
                .getResourceName(i))
        )
    }
}
