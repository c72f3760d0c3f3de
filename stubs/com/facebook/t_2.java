// Stands in for Facebook SDK statics (build-scrambled names): the Graph API path and the SDK executor.
package com.facebook;

import java.util.concurrent.Executor;

public class t_2 {
    public static String b() {
        return null;
    }

    public static String d() {
        return null;
    }

    public static android.content.Context a() {
        return FacebookSdk.getApplicationContext();
    }

    public static Executor c() {
        return FacebookSdk.getExecutor();
    }
}
