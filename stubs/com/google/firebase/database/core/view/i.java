// Stands in for the Realtime Database QuerySpec (build-scrambled name): path a, params b.
package com.google.firebase.database.core.view;

public class i {
    public final Path a = new Path();

    public final Params b = new Params();

    public static class Path {
        public java.util.List c() {
            return new java.util.ArrayList();
        }
    }
    public static class Params {
        public java.util.Map a() {
            return new java.util.HashMap();
        }
    }
}
