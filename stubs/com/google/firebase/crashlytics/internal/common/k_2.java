// Stands in for the Crashlytics controller (build-scrambled name): report sender m, app data e, unsent-reports source q.
package com.google.firebase.crashlytics.internal.common;

public class k_2 {
    public final Sender m = new Sender();

    public final AppData e = new AppData();

    public final com.google.android.gms.tasks.TaskCompletionSource q = new com.google.android.gms.tasks.TaskCompletionSource();

    public static void a(k_2 controller) {
    }

    public static class Sender {
        public void w(String organizationId, Object executor) {
        }
    }
    public static class AppData {
        public String a;
    }
}
