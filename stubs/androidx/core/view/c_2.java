// Stands in for AndroidX ContentInfoCompat.BuilderCompat (build-scrambled name).
package androidx.core.view;

public interface c_2 {
    f_2 build();

    void f(android.net.Uri uri);

    void setExtras(android.os.Bundle extras);

    void r(int flags);
}
