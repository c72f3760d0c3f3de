/*
 * Single-callback interface the language list calls when a row is chosen.
 */
package app.language.picker

/** Told which language row was tapped: its code and position. */
interface LanguageListener {
    fun perform(code: String, position: Int)
}
