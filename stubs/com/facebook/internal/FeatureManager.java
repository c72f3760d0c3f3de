// Stands in for the Facebook SDK FeatureManager (its Feature names).
package com.facebook.internal;

public class FeatureManager {
    public enum Feature { CrashShield, ThreadCheck }
}
