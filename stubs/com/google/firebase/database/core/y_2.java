// Stands in for the Realtime Database ListenProvider (build-scrambled name).
package com.google.firebase.database.core;

public interface y_2 {
    void k(com.google.firebase.database.core.view.i query);

    void n(com.google.firebase.database.core.view.i query, A_2 tag, F_2 listener, F_2 completionListener);
}
