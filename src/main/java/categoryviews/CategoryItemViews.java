package categoryviews;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of one explore category chip (category_item): its container and title.
 */
public final class CategoryItemViews {
    public final int kind;
    public final RelativeLayout container;
    public final View title;

    public CategoryItemViews(int kind, RelativeLayout container, View title) {
        this.kind = kind;
        this.container = container;
        this.title = title;
    }
}
