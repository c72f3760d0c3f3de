// Stands in for the Realtime Database Event (build-scrambled name): fire.
package com.google.firebase.database.core.view;

public class e_2 {
    public void a() {
    }
}
