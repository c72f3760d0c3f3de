// Stands in for Firebase Sessions' SettingsProvider (build-scrambled name).
package com.google.firebase.sessions.settings;

public interface g_2 {
    Boolean a();

    Double h();

    timing.TimeSpan e();

    Object v(kotlin.coroutines.Continuation<?> continuation);
}
