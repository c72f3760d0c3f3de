package adapter

typealias LanguageSelectListener = app.language.picker.LanguageListener
