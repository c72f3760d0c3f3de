// Stands in for the Realtime Database token callback (build-scrambled name).
package com.google.firebase.database.connection;

public interface b_2 {
    void onSuccess(String token);
}
