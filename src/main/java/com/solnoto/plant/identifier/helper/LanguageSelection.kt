package com.google.android.gms.internal.ads

import android.content.Context

/** Whether the language whose code is the string resource codeRes is the saved one. */
object a_2 {
    @JvmStatic
    fun f(context: Context, codeRes: Int, selected: String): Boolean = context.getString(codeRes) == selected
}
