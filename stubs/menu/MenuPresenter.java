// Stands in for AppCompat's MenuBuilder.Callback.
package menu;

public interface MenuPresenter {
    boolean onMenuItemSelected(MenuBuilderItem menu, android.view.MenuItem item);

    void onMenuModeChange(MenuBuilderItem menu);
}
