// Stands in for OkHttp's RealConnectionPool (build-scrambled name).
package okhttp3.internal.connection;

public class m_2 {
    public m_2(scheduling.TaskScheduler scheduler, java.util.concurrent.TimeUnit unit) {
    }
}
