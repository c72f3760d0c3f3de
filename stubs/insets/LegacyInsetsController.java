// Stands in for AndroidX WindowInsetsControllerCompat's pre-30 impl.
package insets;

public class LegacyInsetsController {
    public LegacyInsetsController(android.view.View view, int kind) {
    }
}
