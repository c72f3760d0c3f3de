// Stands in for the Facebook SDK dialog authority (build-scrambled name).
package com.facebook.internal;

public class g_2 {
    public static String d() { return "m." + com.facebook.FacebookSdk.getFacebookDomain(); }
}
