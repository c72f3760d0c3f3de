// Stands in for AndroidX WindowInsetsControllerCompat's API-30 impl (build-scrambled name): view c, controller d.
package androidx.core.view;

public class B_2 {
    public android.view.View c;

    public android.view.WindowInsetsController d;

    public B_2(android.view.View view, int kind) { c = view; }
}
