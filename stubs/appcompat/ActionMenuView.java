// Stands in for AppCompat's ActionMenuView internals as the build names them: menu callback v, item click listener A.
package appcompat;

public class ActionMenuView {
    public androidx.appcompat.view.menu.MenuBuilder.Callback v;

    public Object A;
}
