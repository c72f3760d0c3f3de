// Stand-in for the SDK task that fetches the OpenID public keys and hands on the one for a key id:
// it reads the JSON object at the URL, stores the entry for the key id in the result and wakes the
// waiting thread.
package com.applovin.impl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class O_2 implements Runnable {
    private final URL url;
    private final Ref.ObjectRef<String> result;
    private final String kid;
    private final ReentrantLock lock;
    private final Condition condition;

    public O_2(URL url, Ref.ObjectRef<String> result, String kid, ReentrantLock lock, Condition condition, int kind) {
        this.url = url;
        this.result = result;
        this.kid = kid;
        this.lock = lock;
        this.condition = condition;
    }

    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                result.element = new JSONObject(out.toString("UTF-8")).optString(kid, null);
            } finally {
                connection.disconnect();
            }
        } catch (Exception ignored) {
        } finally {
            lock.lock();
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        }
    }
}
