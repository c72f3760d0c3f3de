// Stands in for OkHttp's Callback (build-scrambled name).
package okhttp3;

public interface k_2 {
    void onFailure(j call, java.io.IOException error);

    void onResponse(j call, P_2 response) throws java.io.IOException;
}
