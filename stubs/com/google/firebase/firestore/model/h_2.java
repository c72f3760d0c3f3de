// Stand-in for Firestore's DocumentKey, a library internal that only AdCallbackHandler's merged library roles name.
package com.google.firebase.firestore.model;

public class h_2 {
}
