// Stands in for the Realtime Database connection QuerySpec (build-scrambled name): path a, params b.
package com.google.firebase.database.connection;

public class n_2 {
    public final java.util.List a;

    public final java.util.Map b;

    public n_2(java.util.List path, java.util.Map params) { a = path; b = params; }
}
