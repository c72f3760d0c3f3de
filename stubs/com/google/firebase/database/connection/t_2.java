// Stands in for the Realtime Database WebSocketConnection as the build names it.
package com.google.firebase.database.connection;

public class t_2 {
    public boolean c;

    public websocket.FrameCollector e;

    public final Logger j = new Logger();

    public void e() {
    }

    public void b(String frame) {
    }

    public void d(int count) {
    }

    public static void a(t_2 connection) {
    }

    public static class Logger {
        public void z(String message, Throwable error) {
        }
    }
}
