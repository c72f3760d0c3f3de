package language

typealias LanguagePreferences = prefs.LanguagePreferences
