// Stands in for the Facebook SDK GraphRequest.newPostRequest.
package requests;

import com.facebook.B_2;

import org.json.JSONObject;

public class RequestFactory {
    public static B_2 createPost(Object token, String path, JSONObject body, Object callback) {
        return new B_2();
    }
}
