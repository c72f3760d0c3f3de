// Stands in for the Facebook SDK's instrument-report directory (j; none here), which a merged
// library role names.
package com.facebook.appevents;

public final class h_2 {
    private h_2() {
    }

    public static java.io.File j() {
        return null;
    }
}
