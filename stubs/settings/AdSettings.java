// Stand-in for the qtonz ad library's settings, a library internal that only AdCallbackHandler's merged library roles name.
package settings;

public class AdSettings {
    private static final AdSettings CURRENT = new AdSettings();

    public static AdSettings current() {
        return CURRENT;
    }
}
