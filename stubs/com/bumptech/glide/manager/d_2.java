// Stands in for Glide's FirstFrameWaiter state (build-scrambled name): the view and the waiter's pending set.
package com.bumptech.glide.manager;

public class d_2 {
    public android.view.View a;

    public final State b = new State();

    public static class State {
        public final java.util.Collection a = new java.util.ArrayList();
        public boolean b;
    }
}
