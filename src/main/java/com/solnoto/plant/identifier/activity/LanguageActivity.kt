/*
 * Shows a fixed list of languages for the user to pick one, then applies the chosen locale and
 * moves on. The adapter reports each tap through perform, which only records the code and
 * position. Nothing is persisted until saveLanguageAndContinue writes both values to the language
 * prefs, sets the locale and opens the next screen. onCreate binds the views and reads the launch
 * intent. It also restores any earlier pick, shows or hides ad slots according to string flags in
 * the AdSdkPref shared preferences, and moves the device's language to the top of the list. The
 * value of openedFromSettings, read in onCreate, decides both what back does and which screen Next
 * opens.
 */
package com.solnoto.plant.identifier.activity

import androidx.viewbinding.ViewBindings
import app.language.picker.LanguageAdapter
import app.language.picker.LanguageListener
import adhelper.AdHelper as NativeAdManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdStateCallback
import com.ads.qtonz.admob.AppOpenManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.helper.LanguageSelection
import com.solnoto.plant.identifier.model.LanguageModel
import com.solnoto.plant.identifier.myApplication.MyApplication
import com.solnoto.plant.identifier.onbordingnew.OnBordingActivity
import com.solnoto.plant.identifier.utills.BaseActivity
import prefs.AdSdkPref
import counter.ScreenCounter
import java.util.ArrayList
import java.util.Locale
import com.solnoto.plant.identifier.databinding.ActivityLanguageBinding

/**
 * Serves as the LanguageListener handed to LanguageAdapter, so the adapter's selection callbacks
 * land in perform on this instance.
 */
class LanguageActivity : BaseActivity(), LanguageListener {
    lateinit var binding: ActivityLanguageBinding
    /**
     * Set once in onCreate from the "languageOpenFromSetting" extra and read later by onBack and
     * saveLanguageAndContinue, so it must be assigned before either can run.
     */
    var openedFromSettings: Boolean = false
    var adLoaded = false

    /**
     * Filled once in onCreate, then possibly reordered so the device language comes first, and
     * then passed to the adapter.
     */
    val languageModels = ArrayList<LanguageModel>()
    /**
     * Stays empty until a saved value is restored in onCreate or perform records a tap.
     */
    var selectedLanguageCode = ""
    /**
     * -1 means nothing is chosen, and saveLanguageAndContinue refuses to continue while it holds
     * that value.
     */
    var selectedPosition = -1

    /**
     * When opened from settings, only this screen closes and the caller stays underneath. On first
     * run, finishAffinity closes every activity of this task, so back leaves the app instead of
     * returning to an earlier launch screen.
     */
    override fun onBack() {
        if (openedFromSettings) {
            // Increments the shared ScreenCounter count before this screen closes; this happens
            // only on the settings path.
            ScreenCounter.getInstance().count++
            finish()
        } else {
            finishAffinity()
        }
    }

    /**
     * Only stores the tap; nothing reaches preferences or the locale until Next calls
     * saveLanguageAndContinue.
     */
    override fun perform(code: String, position: Int) {
        selectedLanguageCode = code
        selectedPosition = position
    }

    /**
     * Persists the current selection, switches the default and resource locale to it, and replaces
     * this screen with the next one.
     */
    fun saveLanguageAndContinue() {

        // Still -1 only when no earlier position was restored in onCreate and no row has been
        // tapped since.
        if (selectedPosition == -1) {
            Toast.makeText(this, "Please select a language", Toast.LENGTH_SHORT).show()
            return
        }

        // The click event is logged only after the guard, so taps that only show the toast are not
        // counted.
        MyApplication.instance!!.logEvent(Bundle(), "lfo_click_next")

        // The code is written with apply, which is asynchronous, and the position with commit,
        // which is synchronous; both keys live in the same preferences file that onCreate reads
        // back.
        val languageEditor = getLanguagePrefs().sharedPreferences.edit()
        languageEditor.putString("SELECTED_LANG", selectedLanguageCode)
        languageEditor.apply()
        val positionEditor = getLanguagePrefs().sharedPreferences.edit()
        positionEditor.putInt("SELECTED_LANG_POS", selectedPosition)
        positionEditor.commit()

        // The stored code is passed unchanged as the Locale language, so values such as "gb" or
        // "es_new" become the language string exactly as written in the list.
        val locale = Locale(selectedLanguageCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        // The fresh Configuration carries only the locale. It is applied to this activity's
        // resources before the next activity starts.
        resources.updateConfiguration(config, applicationContext.resources.displayMetrics)

        // Settings visits return to MainActivity, while first-run visits continue into onboarding.
        if (openedFromSettings) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, OnBordingActivity::class.java))
        }

        // Finishing removes this screen, so back from the next screen does not return to the
        // picker.
        finish()
    }

    /**
     * Binds views by hand, restores state, configures ads, builds and orders the language list,
     * and wires up the list and buttons; the later steps depend on binding having succeeded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root is later cast to RelativeLayout and becomes the
        // content view.
        val view = layoutInflater.inflate(R.layout.activity_language, null, false)

        // Bind required views; missingId holds the id currently being looked up
        var missingId = R.id.include_shimmer
        // Each lookup returns null from the labelled block at the first missing view. Because
        // missingId is advanced just before each lookup, on failure it holds the id that was not
        // found. Three of the views are only checked for presence and are not kept in the binding.
        val boundViews = run bind@{
            val shimmerView = ViewBindings.findChildViewById<View>(view, R.id.include_shimmer) ?: return@bind null
            // Wraps the included shimmer view in a holder whose value is later cast to
            // ShimmerFrameLayout when the ad placeholder is hidden.
            val shimmerHolder = AdSdkPref.bind(shimmerView)
            missingId = R.id.back_button
            val backImage = ViewBindings.findChildViewById(view, R.id.back_button) as ImageView? ?: return@bind null
            missingId = R.id.native_ad_frame
            val adFrame = ViewBindings.findChildViewById(view, R.id.native_ad_frame) as FrameLayout? ?: return@bind null
            missingId = R.id.main_content_layout
            ViewBindings.findChildViewById<View>(view, R.id.main_content_layout) ?: return@bind null
            missingId = R.id.language_list_layout
            ViewBindings.findChildViewById<View>(view, R.id.language_list_layout) ?: return@bind null
            // The cast throws ClassCastException rather than returning null if the layout root is
            // not a RelativeLayout.
            val rootLayout = view as RelativeLayout
            missingId = R.id.language_list
            val languageList = ViewBindings.findChildViewById(view, R.id.language_list) as RecyclerView? ?: return@bind null
            missingId = R.id.top_bar_layout
            ViewBindings.findChildViewById<View>(view, R.id.top_bar_layout) ?: return@bind null
            missingId = R.id.next_text
            val nextText = ViewBindings.findChildViewById(view, R.id.next_text) as TextView? ?: return@bind null
            missingId = R.id.language_title
            val titleText = ViewBindings.findChildViewById(view, R.id.language_title) as TextView? ?: return@bind null
            ActivityLanguageBinding(rootLayout, shimmerHolder, backImage, adFrame, languageList, nextText, titleText)
        }
        // A missing view stops startup with an exception naming the resource, for example the
        // language_list id, instead of failing later on a null view.
        if (boundViews == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = boundViews
        setContentView(binding.rootLayout as RelativeLayout)
        // Runs after setContentView, so the content view already exists when the status bar
        // styling is applied.
        MyApplication.instance!!.applyImmersiveStatusBar(this)

        MyApplication.instance!!.logEvent(Bundle(), "lfo_view")

        (binding.titleText as TextView).isSelected = true

        // Defaults to false, so any launch without the extra is treated as the first-run flow.
        openedFromSettings = intent.getBooleanExtra("languageOpenFromSetting", false)

        // Restore saved selection (e.g. persisted to SELECTED_LANG / SELECTED_LANG_POS)
        selectedLanguageCode = getLanguagePrefs().sharedPreferences.getString("SELECTED_LANG", selectedLanguageCode)
            ?: selectedLanguageCode
        // Restored separately from the code. If an earlier run saved a position, Next works at
        // once without a new tap.
        selectedPosition = getLanguagePrefs().sharedPreferences.getInt("SELECTED_LANG_POS", selectedPosition)

        // The onboarding ads and the hidden back controls apply only to the first-run path.
        if (!openedFromSettings) {

            // The flag defaults to "1". Any value other than "0", compared without case, requests
            // the native ad; "0" posts null to onboardingAdState instead.
            val layout = (AdSdkPref.getInstance(this).value as SharedPreferences)
                .getString("native_on_boarding_one", "1")
            if (!layout.equals("0", true)) {
                NativeAdManager.getInstance().showNativeAd(
                    this,
                    MyApplication.privacyPolicyUrl,
                    R.layout.layout_admob_native_new_new,
                    AdStateCallback(3)
                )
            } else {
                MyApplication.onboardingAdState.setValue(null)
            }


            (binding.backImage as ImageView).visibility = View.GONE
            // The label is looked up outside the binding, and the !! throws if the layout lacks
            // it.
            findViewById<View>(R.id.language_back_label)!!.visibility = View.GONE

            // Also defaults to "1", but this comparison with "0" is case-sensitive, unlike the one
            // above.
            val isNative = (AdSdkPref.getInstance(this).value as SharedPreferences)
                .getString("native_full_onboarding", "1")
            if (!isNative.equals("0")) {
                NativeAdManager.getInstance().showFullScreenNative(
                    this,
                    MyApplication.rateAppText,
                    AdStateCallback(1)
                )
            }
        }

        // For "0", the ad frame and shimmer are hidden and no observer is registered. For "1",
        // they are also hidden, but interstitialAdState is still observed. Any other value leaves
        // both visible and observes.
        val isNativeLang = (AdSdkPref.getInstance(this).value as SharedPreferences)
            .getString("native_language_one", "1")
        if (isNativeLang == "0") {
            (binding.adFrame as FrameLayout).visibility = View.GONE
            ((binding.shimmerHolder as AdSdkPref).value as ShimmerFrameLayout).visibility = View.GONE
        } else {
            if (isNativeLang == "1") {
                (binding.adFrame as FrameLayout).visibility = View.GONE
                ((binding.shimmerHolder as AdSdkPref).value as ShimmerFrameLayout).visibility = View.GONE
            }

            // The observer is tied to this activity's lifecycle, so it stops receiving updates
            // once the activity is destroyed.
            MyApplication.interstitialAdState.observe(
                this,
                FunctionObserver(LanguageAdResultHandler(this, 0))
            )
        }

        // Empty when nothing was saved. Each entry's selected flag comes from
        // LanguageSelection.isSelected, given the entry's native-name string id and this saved
        // code.
        val alreadySelected = getLanguagePrefs().sharedPreferences.getString("SELECTED_LANG", "").orEmpty()
        // The order matters: English ("gb") must stay at index 4 for the GB check below. Several
        // entries share the code "in", so code lookups stop at Hindi, the first of them.
        languageModels.addAll(
            listOf(
                LanguageModel(
                    resources.getString(R.string.spanish_2),
                    resources.getString(R.string.spanish_native),
                    "es_new",
                    LanguageSelection.isSelected(this, R.string.spanish_native, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.brazilian_portuguese),
                    resources.getString(R.string.brazilian_portuguese_localized),
                    "br",
                    LanguageSelection.isSelected(
                        this,
                        R.string.brazilian_portuguese_localized,
                        alreadySelected
                    )
                ),
                LanguageModel(
                    resources.getString(R.string.french),
                    resources.getString(R.string.french_localized),
                    "fr",
                    LanguageSelection.isSelected(this, R.string.french_localized, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.italian),
                    resources.getString(R.string.italian_localized),
                    "it",
                    LanguageSelection.isSelected(this, R.string.italian_localized, alreadySelected)
                ),

                LanguageModel(
                    resources.getString(R.string.english),
                    resources.getString(R.string.english_native),
                    "gb",
                    LanguageSelection.isSelected(this, R.string.english_native, alreadySelected)
                ),

                LanguageModel(
                    resources.getString(R.string.english_us),
                    resources.getString(R.string.english_us_native),
                    "us",
                    LanguageSelection.isSelected(
                        this,
                        R.string.english_us_native,
                        alreadySelected
                    )
                ),
                LanguageModel(
                    resources.getString(R.string.portuguese_portugal),
                    resources.getString(R.string.portuguese_portugal_localized),
                    "pt",
                    LanguageSelection.isSelected(
                        this,
                        R.string.portuguese_portugal_localized,
                        alreadySelected
                    )
                ),

                LanguageModel(
                    resources.getString(R.string.hindi),
                    resources.getString(R.string.hindi_localized),
                    "in",
                    LanguageSelection.isSelected(this, R.string.hindi_localized, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.arabic),
                    resources.getString(R.string.arabic_localized),
                    "tn",
                    LanguageSelection.isSelected(this, R.string.arabic_localized, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.arabic_saudi_arabia),
                    resources.getString(R.string.arabic_saudi_arabia_localized),
                    "sa",
                    LanguageSelection.isSelected(
                        this,
                        R.string.arabic_saudi_arabia_localized,
                        alreadySelected
                    )
                ),
                LanguageModel(
                    resources.getString(R.string.arabic_om),
                    resources.getString(R.string.arabic_omloc),
                    "om",
                    LanguageSelection.isSelected(this, R.string.arabic_omloc, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.bangla),
                    resources.getString(R.string.bangla_localized),
                    "bd",
                    LanguageSelection.isSelected(this, R.string.bangla_localized, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.indonesian),
                    resources.getString(R.string.indonesian_localized),
                    "id",
                    LanguageSelection.isSelected(
                        this,
                        R.string.indonesian_localized,
                        alreadySelected
                    )
                ),
                LanguageModel(
                    resources.getString(R.string.hindi_devanagari),
                    resources.getString(R.string.hindi_devanagari_localized),
                    "in",
                    LanguageSelection.isSelected(
                        this,
                        R.string.hindi_devanagari_localized,
                        alreadySelected
                    )
                ),
                LanguageModel(
                    resources.getString(R.string.sanskrit),
                    resources.getString(R.string.sanskrit_title),
                    "in",
                    LanguageSelection.isSelected(this, R.string.sanskrit_title, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.konkani),
                    resources.getString(R.string.konkani_native),
                    "in",
                    LanguageSelection.isSelected(this, R.string.konkani_native, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.russian),
                    resources.getString(R.string.russian_localized),
                    "ru",
                    LanguageSelection.isSelected(this, R.string.russian_localized, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.vietnamese),
                    resources.getString(R.string.vietnamese_localized),
                    "vn",
                    LanguageSelection.isSelected(
                        this,
                        R.string.vietnamese_localized,
                        alreadySelected
                    )
                ),
                LanguageModel(
                    resources.getString(R.string.german),
                    resources.getString(R.string.deutsch_localized),
                    "de",
                    LanguageSelection.isSelected(this, R.string.deutsch_localized, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.korea),
                    resources.getString(R.string.korean_localized),
                    "kr",
                    LanguageSelection.isSelected(this, R.string.korean_localized, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.japan),
                    resources.getString(R.string.japan_text),
                    "jp",
                    LanguageSelection.isSelected(this, R.string.japan_text, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.turkish),
                    resources.getString(R.string.turkce_localized),
                    "tr",
                    LanguageSelection.isSelected(this, R.string.turkce_localized, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.simple_chinese),
                    resources.getString(R.string.simple_chinese_localized),
                    "cn",
                    LanguageSelection.isSelected(
                        this,
                        R.string.simple_chinese_localized,
                        alreadySelected
                    )
                ),
                LanguageModel(
                    resources.getString(R.string.thai),
                    resources.getString(R.string.thai_localized),
                    "th",
                    LanguageSelection.isSelected(this, R.string.thai_localized, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.dutch),
                    resources.getString(R.string.dutch_localized),
                    "nl_new",
                    LanguageSelection.isSelected(this, R.string.dutch_localized, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.danish),
                    resources.getString(R.string.danish_native),
                    "dk",
                    LanguageSelection.isSelected(this, R.string.danish_native, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.gaeilge),
                    resources.getString(R.string.gaeilge_native),
                    "ie",
                    LanguageSelection.isSelected(this, R.string.gaeilge_native, alreadySelected)
                ),
                LanguageModel(
                    resources.getString(R.string.polish),
                    resources.getString(R.string.polish_localized),
                    "pl",
                    LanguageSelection.isSelected(this, R.string.polish_localized, alreadySelected)
                ),

                LanguageModel(
                    resources.getString(R.string.zulu),
                    resources.getString(R.string.zulu_native),
                    "zu_new",
                    LanguageSelection.isSelected(this, R.string.zulu_native, alreadySelected)
                )
            )
        )



        // Reads the process default locale, which saveLanguageAndContinue replaces. A later visit
        // in the same process therefore sees the previously chosen language here.
        val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country

        // 1. Kiểm tra GB
        // Nếu Country KHÔNG PHẢI là GB (ignoreCase: true chấp nhận cả gb, Gb, gB)
        val defaultIndex2 = if (!country.equals("GB", ignoreCase = true)) {
            // Tìm vị trí của ngôn ngữ máy trong danh sách
            languageModels.indexOfFirst {
                // Only entries whose code equals the device language, ignoring case, can match.
                // For example, a device in fr-FR finds "fr" at index 2, while en-US finds no "en"
                // entry and yields -1, so the order is left alone.
                it.languageCode.equals(language, ignoreCase = true)
            }
        } else {
            // Nếu Country là GB thì lấy vị trí 4 (English)
            4
        }

        // 2. Logic đưa lên đầu:
        if (defaultIndex2 != -1) {
            // For example, with index 2 (French) the list becomes French, Spanish, Brazilian
            // Portuguese, Italian and so on; with index 0 nothing moves.
            if (defaultIndex2 == 0) {
                // Nếu nó đã ở đầu rồi thì không làm gì cả
            } else {
                // Xóa khỏi vị trí cũ và thêm vào đầu
                val item = languageModels.removeAt(defaultIndex2)
                languageModels.remove(item)
                // Inserting at 0 shifts every entry that was above the moved one down by one.
                languageModels.add(0, item)
            }
        }


        val layoutManager = LinearLayoutManager(this)
        (binding.languageList as RecyclerView).layoutManager = layoutManager

        // Passing this as the listener routes row taps to perform.
        val adapter = LanguageAdapter(this, languageModels, this)

        (binding.languageList as RecyclerView).adapter = adapter

        (binding.nextText as TextView).setOnClickListener(LanguageButtonListener(this, 0))

        (binding.backImage as ImageView).setOnClickListener(LanguageButtonListener(this, 1))

        // The root gets bottom padding equal to the system bar inset, so the list and the Next
        // text are not drawn under the navigation bar. The insets are returned unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout as RelativeLayout) { insetView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.updatePadding(bottom = systemBars.bottom)
            insets
        }
    }


    /**
     * The flag is set again on every resume, including returns from screens opened from here, not
     * only on the first start.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.g().l = true
    }
}
