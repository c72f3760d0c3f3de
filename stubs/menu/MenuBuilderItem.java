// Stands in for AppCompat's MenuBuilder.
package menu;

public class MenuBuilderItem {
}
