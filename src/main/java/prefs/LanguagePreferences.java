/*
 * Wraps the private language_pref file under three field names that all refer to one
 * SharedPreferences. apply reads SELECTED_LANG and pushes it into both the default locale and the
 * given context's resource configuration.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/** The chosen language: SELECTED_LANG (code) and SELECTED_LANG_POS (list position). */
public class LanguagePreferences {
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;

    private LanguagePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.prefs = preferences;
        this.sharedPreferences = preferences;
    }

    public static LanguagePreferences getInstance(Context context) {
        // A fresh wrapper on each call, always over the application context's file, so every
        // instance sees the same stored values.
        return new LanguagePreferences(context.getApplicationContext().getSharedPreferences("language_pref", Context.MODE_PRIVATE));
    }

    /** Applies the saved language (default "en") to the context's resources, as the onboarding pages do. */
    public static void apply(Context context) {
        String language = getInstance(context).preferences.getString("SELECTED_LANG", "en");
        // The locale is built from the stored code alone; for example, pt gives language pt with
        // no country.
        Locale locale = new Locale(language);
        // setDefault changes the locale for the whole process, so formatting everywhere follows
        // it, not only this context.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Only this context's resources are updated, so this has to run before its views load
        // their strings, for example before setContentView.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
