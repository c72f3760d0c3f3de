// Stand-in for the Facebook SDK's FacebookSdk: no network. Takes the client token, keeps the application
// context it is initialized with, names the SDK's domain and hands out its background executor.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    private static final Executor executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FacebookSdk");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void setClientToken(String token) {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /**
     * Before sdkInitialize this gives null; the Facebook SDK throws
     * FacebookSdkNotInitializedException instead.
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getFacebookDomain() {
        return "facebook.com";
    }

    public static Executor getExecutor() {
        return executor;
    }
}
