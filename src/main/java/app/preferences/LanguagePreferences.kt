package app.preferences

typealias LanguagePreferences = prefs.LanguagePreferences
