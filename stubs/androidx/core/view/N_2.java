// Stands in for AndroidX ViewCompat.getRootWindowInsets (build-scrambled name).
package androidx.core.view;

public class N_2 {
    public static androidx.core.view.WindowInsetsCompat a(android.view.View view) { return ViewCompat.getRootWindowInsets(view); }
}
