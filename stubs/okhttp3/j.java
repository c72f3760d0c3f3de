// Stands in for OkHttp's Call (build-scrambled name).
package okhttp3;

public interface j {
}
