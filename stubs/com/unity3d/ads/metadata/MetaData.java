// Stand-in for Unity Ads' MetaData: takes the consent entries the app sets and commits (no ads here to use them).
package com.unity3d.ads.metadata;

import android.content.Context;

public class MetaData {
    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        return true;
    }

    public void commit() {
    }
}
