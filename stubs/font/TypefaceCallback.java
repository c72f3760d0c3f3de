// Stands in for AndroidX font-loading callback (typeface delivery).
package font;

public class TypefaceCallback {
    public void deliverTypeface(android.graphics.Typeface typeface) {
    }
}
