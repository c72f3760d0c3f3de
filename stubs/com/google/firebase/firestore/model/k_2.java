// Stand-in for Firestore's FieldPath, a library internal that only AdCallbackHandler's merged library roles name.
package com.google.firebase.firestore.model;

public class k_2 {
}
