// Stands in for the Realtime Database PersistentConnection (build-scrambled name): logger x, listens o, offline.
package com.google.firebase.database.connection;

public class o_2 {
    public final Logger x = new Logger();

    public final java.util.Map o = new java.util.HashMap();

    public synchronized l_2 f(n_2 query) { return (l_2) o.remove(query); }

    public boolean a() {
        return false;
    }

    public void l(String action, boolean sensitive, java.util.Map data, Object callback) {
    }

    public void j(l_2 listen) {
    }

    public void b() {
    }

    public static class Logger {
        public boolean isDebugEnabled() {
            return false;
        }

        public void debug(String message, Throwable error) {
        }
    }
}
