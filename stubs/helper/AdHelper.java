// Stands in for AndroidX InputContentInfoCompat's base impl.
package helper;

public class AdHelper {
    public AdHelper(android.net.Uri uri, int kind, android.content.ClipDescription description, android.net.Uri linkUri) {
    }
}
