/*
 * Compares a string resource's text, as resolved in the context's current resources, with a saved
 * language code; the match is exact and case-sensitive.
 */
package com.solnoto.plant.identifier.helper

import android.content.Context

/** Whether the language whose code is the string resource codeRes is the saved one. */
object LanguageSelection {
    @JvmStatic
    fun isSelected(context: Context, codeRes: Int, selected: String): Boolean = context.getString(codeRes) == selected
}
