// Stands in for AppCompat's AppCompatDelegateImpl status-guard state: bar view, rects, content root, guard view.
package delegate;

public class SheetBehavior {
    public android.view.View barView;

    public android.graphics.Rect insetsRect;

    public android.graphics.Rect fitRect;

    public android.view.ViewGroup contentRoot;

    public android.content.Context context;

    public android.view.View guardView;

    public boolean overlayMode;
}
