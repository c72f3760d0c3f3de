// Stand-in for androidx.activity's enableEdgeToEdge (activity 1.8), which the activity version linked
// here lacks: the window's content is laid out behind the system bars.
@file:JvmName("EdgeToEdge")

package androidx.activity

import androidx.core.view.WindowCompat

fun ComponentActivity.enableEdgeToEdge() {
    // AndroidX's version also sets the system bar colours and icon appearance; this stub does only
    // this step.
    WindowCompat.setDecorFitsSystemWindows(window, false)
}
