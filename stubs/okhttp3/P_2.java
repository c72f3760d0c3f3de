// Stands in for OkHttp's Response (build-scrambled name): its body g.
package okhttp3;

public class P_2 {
    public okhttp3.ResponseBody g;
}
