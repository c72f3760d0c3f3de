/*
 * Shows one onboarding page. onCreate switches the activity's resources to the language saved
 * under SELECTED_LANG, and onCreateView inflates the layout and binds it by hand. Binding checks
 * each required child id in turn and either builds FragmentOnboardingBinding or throws, naming the
 * first id it could not find. Once bound, the stored next_button_onboarding value picks which of
 * two button containers is visible and how the next button looks. The page then observes
 * MyApplication.onboardingAdState through SwitchObserver, requests a native ad unless
 * native_full_onboarding is "0", and gives both text views a NextPageClickListener.
 */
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

/**
 * The class is open, but both lifecycle overrides are final, so a subclass can add members but
 * cannot replace the language setup or the view building.
 */
open class OnboardingFragment : Fragment() {
    /**
     * Assigned only in onCreateView after every required view has been found; reading it before
     * then, or after that method threw, raises UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOnboardingBinding

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An unset preference reads as "en", so a first launch uses English; a saved code such as
        // "fr" becomes Locale("fr") below.
        val language =
            LanguagePreferences.getInstance(requireActivity()).preferences.getString("SELECTED_LANG", "en")
        Log.i("TAG", "Language 1 :: " + language)
        if (language != null) {
            // Apply the saved language to the activity's resources
            val context: Context = requireActivity()
            val locale = Locale(language)
            // Setting the JVM default locale also changes locale-dependent formatting elsewhere in
            // the process, not only this page's strings.
            Locale.setDefault(locale)
            val configuration: Configuration = context.resources.configuration
            configuration.setLocale(locale)
            context.createConfigurationContext(configuration)
            // updateConfiguration changes the activity's own Resources in place, which is what
            // makes the layout inflated in onCreateView use the new locale; this runs on every API
            // level even though the call is deprecated.
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
    }

    /**
     * Final like onCreate. It either returns the bound root or throws, and never returns null
     * despite the nullable return type.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated through the fragment's layoutInflater with no parent, so the inflater and
        // container passed in go unused and the root takes no layout params from the container;
        // the fragment manager attaches the returned view.
        val root = layoutInflater.inflate(R.layout.fragment_onboarding, null, false)
        // i always holds the id being looked up, so when a lookup returns null and the nested ifs
        // fall through, the exception below names exactly that view. For example, a layout without
        // onboarding_image_3 leaves i at R.id.onboarding_image_3.
        var i = R.id.include_shimmer
        // findChildViewById searches all of the root's descendants, so views inside included
        // layouts count; the shimmer include is the first requirement checked.
        val includedView = ViewBindings.findChildViewById<View>(root, R.id.include_shimmer)
        if (includedView != null) {
            // The include is turned into a binding through AdSdkPref.bind, and that binding is
            // passed into FragmentOnboardingBinding below.
            val includedLayout = AdSdkPref.bind(includedView)
            i = R.id.onboarding_image_1
            // The six numbered images and the main image are only checked for presence. None of
            // them is passed to the binding, yet any one of them missing makes view creation
            // throw.
            if (ViewBindings.findChildViewById<ImageView>(root, R.id.onboarding_image_1) != null) {
                i = R.id.onboarding_image_2
                if (ViewBindings.findChildViewById<ImageView>(root, R.id.onboarding_image_2) != null) {
                    i = R.id.onboarding_image_3
                    if (ViewBindings.findChildViewById<ImageView>(root, R.id.onboarding_image_3) != null) {
                        i = R.id.onboarding_image_4
                        if (ViewBindings.findChildViewById<ImageView>(root, R.id.onboarding_image_4) != null) {
                            i = R.id.onboarding_image_5
                            if (ViewBindings.findChildViewById<ImageView>(root, R.id.onboarding_image_5) != null) {
                                i = R.id.onboarding_image_6
                                if (ViewBindings.findChildViewById<ImageView>(root, R.id.onboarding_image_6) != null) {
                                    i = R.id.onboarding_main_image
                                    if (ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.onboarding_main_image) != null) {
                                        i = R.id.native_ad_frame
                                        // The ad frame, the two containers and the two text views
                                        // are the views the binding keeps; each is held in a local
                                        // as soon as it is found.
                                        val adFrame = ViewBindings.findChildViewById<FrameLayout>(root, R.id.native_ad_frame)
                                        if (adFrame != null) {
                                            i = R.id.transparent_container
                                            val transparentContainer =
                                                ViewBindings.findChildViewById<RelativeLayout>(root, R.id.transparent_container)
                                            if (transparentContainer != null) {
                                                i = R.id.non_transparent_container
                                                val nonTransparentContainer =
                                                    ViewBindings.findChildViewById<RelativeLayout>(root, R.id.non_transparent_container)
                                                if (nonTransparentContainer != null) {
                                                    i = R.id.onboarding_text_1
                                                    if (ViewBindings.findChildViewById<TextView>(root, R.id.onboarding_text_1) != null) {
                                                        i = R.id.onboarding_text_2
                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.onboarding_text_2) != null) {
                                                            i = R.id.onboarding_text_3
                                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.onboarding_text_3) != null) {
                                                                i = R.id.next_text
                                                                // skipText holds the view with id next_text and
                                                                // nextText the one with id next_button_text; the
                                                                // binding stores them under those two names.
                                                                val skipText = ViewBindings.findChildViewById<TextView>(root, R.id.next_text)
                                                                if (skipText != null) {
                                                                    i = R.id.next_button_text
                                                                    val nextText =
                                                                        ViewBindings.findChildViewById<TextView>(root, R.id.next_button_text)
                                                                    if (nextText != null) {
                                                                        // root is cast to ConstraintLayout, so a layout
                                                                        // whose top element is another type throws
                                                                        // ClassCastException here rather than the
                                                                        // missing-view exception.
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
                                                                        // next_button_onboarding picks the button style. "0"
                                                                        // or unset shows the transparent container and hides
                                                                        // the other. "1" shows the non-transparent one and
                                                                        // gives nextText a black background with white text.
                                                                        // "2" shows the non-transparent one and leaves
                                                                        // nextText as the layout defines it. Any other value
                                                                        // changes neither container, so the layout's own
                                                                        // visibility stays.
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
                                                                        // Observed with the activity as lifecycle owner, so
                                                                        // delivery follows the activity's lifecycle rather
                                                                        // than this fragment's view; the SwitchObserver
                                                                        // holds a reference to this fragment.
                                                                        MyApplication.onboardingAdState.observe(
                                                                            activity!!,
                                                                            SwitchObserver(
                                                                                this,
                                                                                2
                                                                            )
                                                                        )
                                                                        // native_full_onboarding defaults to "1", so the ad
                                                                        // is requested unless the value is exactly "0"; an
                                                                        // unset key and "2" both lead to a load.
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
                                                                            // onboardingAdId is copied from the ad_topic_id
                                                                            // resource in MyApplication.onCreate, so it is still
                                                                            // empty if that has not run.
                                                                            val adUnitId = MyApplication.onboardingAdId
                                                                            val callback = AdStateCallback(2)
                                                                            // The request goes through AdHelper with the hosting
                                                                            // activity and an AdStateCallback, and the view is
                                                                            // returned without waiting for the load to finish.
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
                                                                        // Reached only when every required view was found.
                                                                        // By this point the view with id next_text has a
                                                                        // NextPageClickListener built with 0, and
                                                                        // next_button_text has one built with 1, both
                                                                        // holding this fragment.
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
        // Reached when any lookup failed. getResourceName turns i into a package:type/entry name
        // such as one ending in id/native_ad_frame, so the message shows which view the layout
        // lacks.
        throw NullPointerException(
            ("Missing required view with ID: " + root.getResources()
                .getResourceName(i))
        )
    }
}
