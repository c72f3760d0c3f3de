// Stands in for Firebase's void continuation: turns a finished task into a Task<Void>.
package async;

import com.google.android.gms.tasks.Continuation;

public final class Continuations {
    public static final Continuation<Object, Void> VOID = task -> {
        task.getResult();
        return null;
    };

    private Continuations() {
    }
}
