// Stands in for AndroidX ContentInfoCompat (build-scrambled name).
package androidx.core.view;

public class f_2 {
    public final content.AdSdkPref compat;

    public f_2(content.AdSdkPref compat) { this.compat = compat; }
}
