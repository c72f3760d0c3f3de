// Stands in for AndroidX InputContentInfoCompat's API-25 impl.
package input;

public class ClipData2 {
    public ClipData2(android.net.Uri uri, android.content.ClipDescription description, android.net.Uri linkUri) {
    }
}
