// Stands in for Material's BottomAppBar internals as the build names them: inset flags, insets, animators, relayout steps.
package bottomappbar;

public class BottomAppBar {
    public boolean f0;

    public boolean g0;

    public boolean h0;

    public int m0;

    public int n0;

    public int o0;

    public android.animation.Animator T;

    public android.animation.Animator U;

    public void A() {
    }

    public void B() {
    }
}
