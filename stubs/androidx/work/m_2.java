// Stands in for WorkManager's ListenableWorker.Result.Retry (build-scrambled name).
package androidx.work;

public class m_2 {
    public m_2() {
    }
}
