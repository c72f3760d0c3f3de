// Stands in for the Facebook SDK feature check (build-scrambled name); every feature is off.
package com.facebook.internal;

public class s_2 {
    public static boolean b(FeatureManager.Feature feature) {
        return false;
    }
}
