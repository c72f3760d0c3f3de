// Stand-in for Firestore's FirestoreClient, a library internal that only AdCallbackHandler's merged library roles name.
package com.google.firebase.firestore.core;

public class o_2 {
}
