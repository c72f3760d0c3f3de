// Stands in for OkHttp's RealCall (build-scrambled name).
package okhttp3.internal.connection;

public interface j extends okhttp3.j {
    void cancel();
}
