/*
 * Mutable language entry whose fields, including the selected flag, may be null.
 */
package com.solnoto.plant.identifier.model

class LanguageModel(
    var languageName: String?,
    var languageCode: String?,
    var countryFlag: String?,
    var isSelected: Boolean?
)
