package session;

/** The ad-flag preferences under the name some screens use: see prefs.AdSdkPref. */
public class SessionManager extends prefs.AdSdkPref {
    private SessionManager() {
        super(null);
    }
}
