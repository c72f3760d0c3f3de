// Stand-in for Firebase's Timestamp, a library internal that only AdCallbackHandler's merged library roles name.
package com.google.firebase;

public class k_2 {
}
