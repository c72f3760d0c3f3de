// Stand-in for the SDK task (build name O_2) that fetches the Facebook sign-in public keys from the given URL
// into result and signals the waiting thread. No network here: it leaves result empty and signals at once.
package com.applovin.impl;

import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;

public final class O_2 implements Runnable {
    private final ReentrantLock lock;
    private final Condition condition;

    public O_2(URL url, Ref.ObjectRef<String> result, String kid, ReentrantLock lock, Condition condition, int kind) {
        this.lock = lock;
        this.condition = condition;
    }

    @Override
    public void run() {
        lock.lock();
        try {
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }
}
