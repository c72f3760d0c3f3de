// Stands in for AndroidX Consumer (build-scrambled name).
package androidx.core.util;

public class a_2 {
    public void accept(Object value) {
    }
}
