// Stands in for AppCompat's Toolbar internals as the build names them: its menu-host helper G_3 and the providers b.
package appcompat;

public class Toolbar {
    public final MenuHost G_3 = new MenuHost();

    public static class MenuHost {
        public final java.util.List b = new java.util.ArrayList();
    }
}
