// Stands in for AndroidX Lifecycle.removeObserver (build-scrambled name).
package androidx.lifecycle;

public class p_2 {
    public void b(androidx.lifecycle.LifecycleObserver observer) {
    }
}
