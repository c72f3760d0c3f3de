/*
 * Creates its single instance on the first getInstance call and returns that same object
 * afterwards.
 */
package config;

/**
 * The ad configuration singleton.
 */
public final class ConfigManager {
    private static ConfigManager instance;

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }
}
