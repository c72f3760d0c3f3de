// Stand-in for AndroidX MutableLiveData under its shrunk name: d = observe, f and update = setValue.
package androidx.lifecycle;

public class G_2<T> extends MutableLiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(T value) {
        setValue(value);
    }

    public void update(T value) {
        setValue(value);
    }
}
