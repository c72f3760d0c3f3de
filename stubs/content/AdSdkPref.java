// Stands in for AndroidX ContentInfoCompat.Compat31Impl: the platform ContentInfo.
package content;

public class AdSdkPref {
    public final android.view.ContentInfo info;

    public AdSdkPref(android.view.ContentInfo info) { this.info = info; }
}
