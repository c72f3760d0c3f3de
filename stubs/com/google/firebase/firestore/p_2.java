// Stands in for a Firestore internal value (build-scrambled name).
package com.google.firebase.firestore;

public class p_2 {
}
