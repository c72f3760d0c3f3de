// Stands in for the Realtime Database Tag (build-scrambled name).
package com.google.firebase.database.core;

public class A_2 {
    public Long a;
}
