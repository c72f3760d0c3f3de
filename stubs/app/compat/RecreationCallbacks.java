// Stands in for AndroidX ActivityRecreator's lifecycle-check callbacks (the activity being recreated).
package app.compat;

public abstract class RecreationCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public Object recreatingActivity;
}
