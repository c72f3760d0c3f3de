// Stands in for AppCompat Toolbar's menu-item click listener (its toolbar).
package widget;

public class ToolbarHolder {
    public Object toolbar;
}
