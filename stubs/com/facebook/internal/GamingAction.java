// Stands in for the Facebook SDK's gaming dialog actions (their raw names).
package com.facebook.internal;

public enum GamingAction {
    ContextChoose("context_choose");

    public final String rawValue;

    GamingAction(String rawValue) {
        this.rawValue = rawValue;
    }
}
