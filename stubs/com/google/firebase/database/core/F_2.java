// Stands in for a Realtime Database listen callback (build-scrambled name).
package com.google.firebase.database.core;

public class F_2 {
}
