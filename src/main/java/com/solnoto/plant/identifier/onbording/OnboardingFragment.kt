package com.solnoto.plant.identifier.onbording

import androidx.core.content.ContextCompat
import adsdk.AdSdkPref
import adhelper.AdHelper
import callbacks.ActivityCallback
import language.LanguagePreferences
import bindings.EngineParams
import app.feedback.SwitchObserver
import com.facebook.appevents.h_2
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
    lateinit var binding: EngineParams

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
        val includedView = h_2.f<View>(2131362183, root)
        if (includedView != null) {
            val includedLayout = AdSdkPref.bind(includedView)
            i = 2131362203
            // These views are not kept in the binding, but the layout must still contain them or
            // view creation fails.
            if (h_2.f<ImageView>(2131362203, root) != null) {
                i = 2131362204
                if (h_2.f<ImageView>(2131362204, root) != null) {
                    i = 2131362205
                    if (h_2.f<ImageView>(2131362205, root) != null) {
                        i = 2131362206
                        if (h_2.f<ImageView>(2131362206, root) != null) {
                            i = 2131362207
                            if (h_2.f<ImageView>(2131362207, root) != null) {
                                i = 2131362208
                                if (h_2.f<ImageView>(2131362208, root) != null) {
                                    i = 2131362210
                                    if (h_2.f<AppCompatImageView>(2131362210, root) != null) {
                                        i = 2131362246
                                        val adFrame = h_2.f<FrameLayout>(2131362246, root)
                                        if (adFrame != null) {
                                            i = 2131362649
                                            val transparentContainer =
                                                h_2.f<RelativeLayout>(2131362649, root)
                                            if (transparentContainer != null) {
                                                i = 2131362672
                                                val nonTransparentContainer =
                                                    h_2.f<RelativeLayout>(2131362672, root)
                                                if (nonTransparentContainer != null) {
                                                    i = 2131362840
                                                    if (h_2.f<TextView>(2131362840, root) != null) {
                                                        i = 2131362841
                                                        if (h_2.f<TextView>(2131362841, root) != null) {
                                                            i = 2131362842
                                                            if (h_2.f<TextView>(2131362842, root) != null) {
                                                                i = 2131362845
                                                                val skipText = h_2.f<TextView>(2131362845, root)
                                                                if (skipText != null) {
                                                                    i = 2131362875
                                                                    val nextText =
                                                                        h_2.f<TextView>(2131362875, root)
                                                                    if (nextText != null) {
                                                                        // binding is assigned only when every lookup
                                                                        // succeeded; on failure it stays uninitialized and
                                                                        // the lateinit throws if read.
                                                                        binding =
                                                                            EngineParams(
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
                                                                        if ((AdSdkPref.forContext(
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
                                                                        } else if ((AdSdkPref.forContext(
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
                                                                        } else if ((AdSdkPref.forContext(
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
                                                                        if (!(AdSdkPref.forContext(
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
                                                                            val callback = ActivityCallback(2)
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
